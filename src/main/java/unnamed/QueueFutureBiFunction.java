package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.BiFunction;
import java9.util.function.Function;

/**
 * Binds a queue and a future so that each call, whatever its result or exception, puts the future
 * in the queue, as CompletableFuture.completed does.
 */
public final class QueueFutureBiFunction implements BiFunction {
    public final ArrayBlockingQueue queue;
    public final CompletableFuture future;

    public QueueFutureBiFunction(ArrayBlockingQueue arrayBlockingQueue, CompletableFuture completableFuture) {
        this.queue = arrayBlockingQueue;
        this.future = completableFuture;
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The second argument must be a Throwable or null, otherwise the cast fails.
        Throwable ex = (Throwable) obj2;
        this.queue.add(this.future);
        return null;
    }
}
