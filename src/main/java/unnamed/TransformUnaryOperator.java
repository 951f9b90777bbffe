/*
 * One shared, stateless unary operator that returns its argument unchanged.
 */
package unnamed;

import java9.util.function.Function;
import java9.util.function.UnaryOperator;

public final class TransformUnaryOperator implements UnaryOperator {
    public static final TransformUnaryOperator INSTANCE = new TransformUnaryOperator();

    @Override
    public Function andThen(Function function) {
        // Runs this operator first, so the result equals function applied to the same input.
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The identity, as UnaryOperator.identity(); andThen and compose build on it.
        return obj;
    }

    @Override
    public Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }
}
