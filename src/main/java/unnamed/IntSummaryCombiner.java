/*
 * A stateless combiner that merges the second IntSummaryStatistics into the first; both arguments
 * must be of that type or the cast throws.
 */
package unnamed;

import java9.util.IntSummaryStatistics;
import java9.util.function.BiConsumer;

public final class IntSummaryCombiner implements BiConsumer {
    public static final IntSummaryCombiner INSTANCE = new IntSummaryCombiner();

    @Override
    public BiConsumer andThen(BiConsumer after) {
        return BiConsumer.super.andThen(after);
    }

    @Override
    public final void accept(Object target, Object other) {
        ((IntSummaryStatistics) target).combine((IntSummaryStatistics) other);
    }
}
