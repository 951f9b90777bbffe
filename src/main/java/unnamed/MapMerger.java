package unnamed;

import java.util.Map;

import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.stream.Collectors;

/**
 * Stores the merge function, and apply hands both maps to Collectors.d0.
 */
public final class MapMerger implements BinaryOperator {
    public final BinaryOperator mergeFunction;

    public MapMerger(BinaryOperator binaryOperator) {
        this.mergeFunction = binaryOperator;
    }

    @Override // java9.util.function.BinaryOperator
    public BiFunction andThen(Function function) {
        return BiFunctionDefaults.andThen(this, function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be Maps, or the casts throw ClassCastException.
        return Collectors.d0(this.mergeFunction, (Map) obj, (Map) obj2);
    }
}
