package unnamed;

import java9.util.function.IntConsumer;

/**
 * What IntConsumers.andThen returns: each accepted value goes to the first consumer, then to the
 * second.
 */
public final class ChainedIntConsumer implements IntConsumer {
    public final IntConsumer first;
    public final IntConsumer second;

    public ChainedIntConsumer(IntConsumer intConsumer, IntConsumer intConsumer2) {
        this.first = intConsumer;
        this.second = intConsumer2;
    }

    @Override // java9.util.function.IntConsumer
    public final void accept(int i) {
        IntConsumers.acceptBoth(this.first, this.second, i);
    }

    @Override // java9.util.function.IntConsumer
    public IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumers.andThen(this, intConsumer);
    }
}
