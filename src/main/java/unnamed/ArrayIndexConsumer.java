package unnamed;

import java9.util.function.IntConsumer;
import java9.util.function.IntFunction;

/**
 * Sets the stored array's element at each accepted index to the generator's value for it, as
 * J8Arrays.setAll does.
 */
public final class ArrayIndexConsumer implements IntConsumer {
    public final Object[] array;
    public final IntFunction generator;

    public ArrayIndexConsumer(Object[] array, IntFunction generator) {
        this.array = array;
        this.generator = generator;
    }

    @Override // java9.util.function.IntConsumer
    public final void accept(int index) {
        this.array[index] = this.generator.apply(index);
    }

    @Override // java9.util.function.IntConsumer
    public IntConsumer andThen(IntConsumer after) {
        // Chaining goes through IntConsumers.andThen, which rejects a null follow-up consumer.
        return IntConsumers.andThen(this, after);
    }
}
