package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.BiFunction;
import java9.util.function.Function;

/**
 * Binds a queue and a future so that both reach CompletableFuture.b on every call.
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
        return BiFunctionDefaults.andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The second argument must be a Throwable or null, otherwise the cast fails.
        return CompletableFuture.b(this.queue, this.future, obj, (Throwable) obj2);
    }
}
