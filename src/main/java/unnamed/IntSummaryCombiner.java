package unnamed;

import java9.util.IntSummaryStatistics;
import java9.util.function.BiConsumer;

/**
 * Holds no state, so one shared INSTANCE serves.
 */
public final class IntSummaryCombiner implements BiConsumer {
    public static final IntSummaryCombiner INSTANCE = new IntSummaryCombiner();

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }

    /**
     * Folds the second statistics into the first. Only the first is changed.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        ((IntSummaryStatistics) obj).combine((IntSummaryStatistics) obj2);
    }
}
