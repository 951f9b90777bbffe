/*
 * Chains IntConsumers: andThen rejects a null second consumer up front and wraps both in
 * ChainedIntConsumer, and acceptBoth feeds one value to the first consumer, then to the second.
 */
package unnamed;

import java9.util.Objects;
import java9.util.function.IntConsumer;

public final class IntConsumers {
    public static IntConsumer andThen(IntConsumer first, IntConsumer second) {
        Objects.requireNonNull(second);
        return new ChainedIntConsumer(first, second);
    }

    public static void acceptBoth(IntConsumer first, IntConsumer second, int value) {
        first.accept(value);
        second.accept(value);
    }
}
