/*
 * Exercises small stream, collection, predicate and table helpers through their observable
 * results. It covers in-place map updates, chained consumers, the merging of statistics, and
 * immutable list factories that reject null. It also covers predicate combinators, spliterator
 * queries and row-sorted table views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.TreeBasedTable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import java9.util.IntSummaryStatistics;
import java9.util.Spliterator;
import java9.util.Spliterators;
import java9.util.concurrent.CompletableFuture;
import java9.util.stream.IntStream;

public class LibraryHelpersTest {

    /**
     * Requires the runnable to throw an instance of type. If nothing is thrown, the AssertionError
     * from fail also lands in the catch, where isInstance rejects it, so the test still fails and
     * shows that error's text.
     */
    private static void assertThrows(Class<? extends Throwable> type, Runnable runnable) {
        try {
            runnable.run();
            fail("no " + type.getSimpleName());
        } catch (Throwable e) {
            assertTrue(e.toString(), type.isInstance(e));
        }
    }

    @Test
    public void streamHelpers() {
        Object[] array = new Object[3];
        // Writes each index i from 0 to 2 into array[i] as "v" + i, filling the array in index
        // order.
        IntStream.range(0, 3).forEach(new ArrayIndexConsumer(array, i -> "v" + i));
        assertEquals(Arrays.asList("v0", "v1", "v2"), Arrays.asList(array));

        ConcurrentMap<String, Integer> map = new ConcurrentHashMap<>(Map.of("a", 1, "b", 2));
        // The function changes the given map in place and returns the same instance: the values 1
        // and 2 become 10 and 20.
        assertSame(map, new ConcurrentMapFunction(v -> (Integer) v * 10).apply(map));
        assertEquals(Map.of("a", 10, "b", 20), map);

        Map<String, Integer> first = new HashMap<>(Map.of("a", 1));
        // Merges {a=2, b=3} into {a=1} in place: the merger adds the clashing values, giving a = 1
        // + 2 = 3, and b is copied as it is.
        assertSame(first, new MapMerger((x, y) -> (Integer) x + (Integer) y).apply(first, Map.of("a", 2, "b", 3)));
        assertEquals(Map.of("a", 3, "b", 3), first);

        List<String> log = new ArrayList<>();
        IntConsumers.andThen(i -> log.add("a" + i), i -> log.add("b" + i)).andThen(i -> log.add("c" + i)).accept(1);
        assertEquals(Arrays.asList("a1", "b1", "c1"), log);
        // A null second consumer is rejected at once, not on the first accept.
        assertThrows(NullPointerException.class, () -> IntConsumers.andThen(i -> { }, null));

        IntSummaryStatistics stats = new IntSummaryStatistics(), other = new IntSummaryStatistics();
        stats.accept(2);
        other.accept(5);
        // Folds other into stats, giving a count of 1 + 1 = 2 and a sum of 2 + 5 = 7, while other
        // keeps its count of 1.
        IntSummaryCombiner.INSTANCE.accept(stats, other);
        assertEquals(2, stats.getCount());
        assertEquals(7, stats.getSum());
        assertEquals(1, other.getCount());

        List<Object> items = new ArrayList<>();
        // The adder puts "x" into items, then the chained items::add puts it in again, which gives
        // two entries.
        new ListAdder(items).andThen(items::add).accept("x");
        assertEquals(Arrays.asList("x", "x"), items);

        ObjectPredicate isA = new ObjectPredicate("a");
        // ObjectPredicate tests for equality with "a"; negate flips the result, so "b" passes the
        // negation.
        assertTrue(isA.test("a") && !isA.test("b") && isA.negate().test("b"));
        // or accepts "b" through the second predicate; and needs both predicates, and "a" cannot
        // equal both "a" and "b".
        assertTrue(isA.or(new ObjectPredicate("b")).test("b") && !isA.and(new ObjectPredicate("b")).test("a"));

        // The operator returns its argument unchanged; the andThen step then maps items to its
        // size, which is 2.
        assertSame(items, TransformUnaryOperator.INSTANCE.apply(items));
        assertEquals(2, TransformUnaryOperator.INSTANCE.andThen(o -> ((List) o).size()).apply(items));

        ArrayBlockingQueue<Object> queue = new ArrayBlockingQueue<>(1);
        CompletableFuture<Object> future = new CompletableFuture<>();
        // Applying the function to the result "r" with a null error returns null and puts the
        // future into the queue.
        assertNull(new QueueFutureBiFunction(queue, future).apply("r", null));
        assertSame(future, queue.peek());

        Spliterator<Object> sized = Spliterators.spliterator(new Object[]{1, 2}, Spliterator.ORDERED);
        // An array-backed spliterator reports SIZED, so its exact size is 2; a spliterator of
        // unknown size gives -1.
        assertEquals(2, SpliteratorUtils.exactSizeIfKnown(sized));
        assertEquals(-1, SpliteratorUtils.exactSizeIfKnown(Spliterators.spliteratorUnknownSize(items.iterator(), 0)));
        assertTrue(SpliteratorUtils.hasCharacteristics(sized, Spliterator.ORDERED | Spliterator.SIZED));
        assertFalse(SpliteratorUtils.hasCharacteristics(sized, Spliterator.SORTED));
        List<Object> seen = new ArrayList<>();
        SpliteratorUtils.forEachRemaining(sized, seen::add);
        assertEquals(Arrays.asList(1, 2), seen);
        // getComparator throws IllegalStateException for a spliterator that is not SORTED.
        assertThrows(IllegalStateException.class, () -> SpliteratorUtils.getComparator(sized));
    }

    @Test
    public void listFactoriesAreImmutableOrderedAndRejectNull() {
        // Each factory must produce a list equal to List.of, keep the order of its arguments and
        // refuse changes.
        assertEquals(List.of("a"), SingletonLists.singletonList("a"));
        assertEquals(List.of("a"), ObjectSingletons.singletonList("a"));
        assertEquals(List.of("a"), ListWrapper.of("a"));
        List list = TripleListWrapper.listOfThree("c", "a", "b");
        assertEquals(Arrays.asList("c", "a", "b"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        assertThrows(NullPointerException.class, () -> SingletonLists.singletonList(null));
        // A null element in any position, even the middle one, throws NullPointerException.
        assertThrows(NullPointerException.class, () -> TripleListWrapper.listOfThree("a", null, "b"));
    }

    @Test
    public void intentSanitizerPredicates() {
        // ActionPredicate rejects the VIEW action and casts its input, so a non-String argument
        // throws ClassCastException.
        assertFalse(ActionPredicate.INSTANCE.test("android.intent.action.VIEW"));
        assertTrue(ActionPredicate.INSTANCE.negate().test("android.intent.action.VIEW"));
        assertThrows(ClassCastException.class, () -> ActionPredicate.INSTANCE.test(1));
        // IntentSanitizerPredicate accepts any object. For "x", and-ing it with ActionPredicate is
        // false, or-ing them is true, and its own negation is false.
        assertTrue(IntentSanitizerPredicate.INSTANCE.test(1));
        assertFalse(IntentSanitizerPredicate.INSTANCE.and(ActionPredicate.INSTANCE).test("x"));
        assertTrue(ActionPredicate.INSTANCE.or(IntentSanitizerPredicate.INSTANCE).test("x"));
        assertFalse(IntentSanitizerPredicate.INSTANCE.negate().test("x"));
    }

    @Test
    public void rowSortedTableViews() {
        TreeBasedTable<String, String, Integer> table = TreeBasedTable.create();
        table.put("b", "x", 1);
        table.put("a", "y", 2);
        // TreeBasedTable sorts its rows, so the row keys come back as a then b, even though b was
        // put in first.
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(RowSortedTableViews.rowKeySet(table)));
        // rowMap gives each row key its map from column to value, here {y=2} for row a.
        assertEquals(Map.of("y", 2), RowSortedTableViews.rowMap(table).get("a"));
    }
}
