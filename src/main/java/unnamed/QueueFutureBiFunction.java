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

    public QueueFutureBiFunction(ArrayBlockingQueue queue, CompletableFuture future) {
        this.queue = queue;
        this.future = future;
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object result, Object exception) {
        // The second argument must be a Throwable or null, otherwise the cast fails.
        Throwable ex = (Throwable) exception;
        this.queue.add(this.future);
        return null;
    }
}
