/*
 * Pairs two IntConsumers so that accept gives the same value to first and then to second. andThen
 * chains further by wrapping this pair with one more consumer. The test shows a chain of a, b and
 * c receiving 1 in that order.
 */
package unnamed;

import java9.util.function.IntConsumer;

/**
 * What IntConsumers.andThen returns: each accepted value goes to the first consumer, then to the
 * second.
 */
public final class ChainedIntConsumer implements IntConsumer {
    /**
     * Public and final; both fields are set once, by the constructor.
     */
    public final IntConsumer first;
    public final IntConsumer second;

    public ChainedIntConsumer(IntConsumer first, IntConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override // java9.util.function.IntConsumer
    public final void accept(int value) {
        IntConsumers.acceptBoth(this.first, this.second, value);
    }

    @Override // java9.util.function.IntConsumer
    public IntConsumer andThen(IntConsumer after) {
        return IntConsumers.andThen(this, after);
    }
}
