/*
 * Creates threads for an executor, naming each one from a counter shared by every call.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names each pool thread with its number: pool-thread-1, pool-thread-2, ... */
public final class PoolThreadFactory implements ThreadFactory {
    /**
     * Atomic, so concurrent calls to newThread never get the same number.
     */
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-thread-" + count.incrementAndGet());
    }
}
