package unnamed;

import java9.util.Objects;
import java9.util.function.IntConsumer;

public final class IntConsumers {
    /**
     * Only the second consumer is null-checked, so a null follow-up fails here instead of on the
     * first accept.
     */
    public static IntConsumer andThen(IntConsumer intConsumer, IntConsumer intConsumer2) {
        Objects.requireNonNull(intConsumer2);
        return new ChainedIntConsumer(intConsumer, intConsumer2);
    }

    /**
     * The first consumer runs before the second, with the same value.
     */
    public static void acceptBoth(IntConsumer intConsumer, IntConsumer intConsumer2, int i) {
        intConsumer.accept(i);
        intConsumer2.accept(i);
    }
}
