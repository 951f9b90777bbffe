package unnamed;

import java.util.Map;

import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.Maps;

/**
 * Stores the merge function, and apply merges each entry of the second map into the first, which
 * it returns, as Collectors.toMap's map merger does.
 */
public final class MapMerger implements BinaryOperator {
    public final BinaryOperator mergeFunction;

    public MapMerger(BinaryOperator mergeFunction) {
        this.mergeFunction = mergeFunction;
    }

    @Override // java9.util.function.BinaryOperator
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object target, Object source) {
        // Both arguments must be Maps, or the casts throw ClassCastException.
        Map map = (Map) target;
        for (Object entry : ((Map) source).entrySet())
            Maps.merge(map, ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue(), this.mergeFunction);
        return map;
    }
}
