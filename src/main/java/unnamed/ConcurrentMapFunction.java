package unnamed;

import java.util.concurrent.ConcurrentMap;

import java9.util.function.Function;
import java9.util.stream.Collectors;

/**
 * Function that passes the stored transformer and its argument to Collectors.K.
 */
public final class ConcurrentMapFunction implements Function {
    public final java9.util.function.Function transformer;

    public ConcurrentMapFunction(java9.util.function.Function transformer) {
        this.transformer = transformer;
    }

    @Override
    public Function andThen(Function function) {
        return FunctionDefaults.andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a ConcurrentMap, or the cast throws ClassCastException before
        // Collectors.K runs.
        return Collectors.K(this.transformer, (ConcurrentMap) obj);
    }

    @Override
    public Function compose(Function function) {
        return FunctionDefaults.compose(this, function);
    }
}
