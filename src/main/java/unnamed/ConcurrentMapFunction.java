package unnamed;

import java.util.concurrent.ConcurrentMap;

import java9.util.function.Function;

/**
 * Function that replaces each value of a ConcurrentMap by the stored transformer's result and
 * returns the map, as the finisher of Collectors.groupingByConcurrent does.
 */
public final class ConcurrentMapFunction implements Function {
    public final Function transformer;

    public ConcurrentMapFunction(Function transformer) {
        this.transformer = transformer;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a ConcurrentMap, or the cast throws ClassCastException before
        // any value is replaced.
        ConcurrentMap map = (ConcurrentMap) obj;
        map.replaceAll((key, value) -> this.transformer.apply(value));
        return map;
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
