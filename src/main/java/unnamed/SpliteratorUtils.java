package unnamed;

import java.util.Comparator;

import java9.util.Spliterator;
import java9.util.function.Consumer;

public final class SpliteratorUtils<T> {
    public static void forEachRemaining(Spliterator spliterator, Consumer consumer) {
        // The body is empty because tryAdvance feeds the consumer. The loop ends when tryAdvance
        // returns false.
        do {
        } while (spliterator.tryAdvance(consumer));
    }
    
    public static Comparator getComparator(Spliterator spliterator) {
        // Always throws, whatever the spliterator.
        throw new IllegalStateException();
    }
    
    public static long exactSizeIfKnown(Spliterator spliterator) {
        // Without the SIZED flag the size is unknown, and -1 is returned.
        return (spliterator.characteristics() & Spliterator.SIZED) == 0 ? -1 : spliterator.estimateSize();
    }
    
    public static boolean hasCharacteristics(Spliterator spliterator, int characteristics) {
        // True only when every bit of characteristics is set, so 0 always passes.
        return (spliterator.characteristics() & characteristics) == characteristics;
    }
}
