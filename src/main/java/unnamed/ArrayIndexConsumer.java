package unnamed;

import java9.util.J8Arrays;
import java9.util.function.IntConsumer;
import java9.util.function.IntFunction;

/**
 * Forwards each accepted index to J8Arrays.c, together with the stored array and generator.
 */
public final class ArrayIndexConsumer implements IntConsumer {
    public final Object[] array;
    public final IntFunction generator;

    public ArrayIndexConsumer(Object[] objArr, IntFunction intFunction) {
        this.array = objArr;
        this.generator = intFunction;
    }

    @Override // java9.util.function.IntConsumer
    public final void accept(int i) {
        J8Arrays.c(this.array, this.generator, i);
    }

    @Override // java9.util.function.IntConsumer
    public IntConsumer andThen(IntConsumer intConsumer) {
        // Chaining goes through IntConsumers.andThen, which rejects a null follow-up consumer.
        return IntConsumers.andThen(this, intConsumer);
    }
}
