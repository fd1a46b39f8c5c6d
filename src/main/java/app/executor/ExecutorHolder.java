/*
 * Lazily creates one shared holder through double-checked locking in getInstance. The shared
 * holder is built with 0 and constructs an inner holder with 1. The inner holder creates a fixed
 * pool of four threads from PoolThreadFactory. The shared holder then reuses that pool and keeps
 * the inner holder as its lock.
 */
package app.executor;

import common.SupportBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder extends SupportBase {
    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed holder, never a partly
     * built one.
     */
    public static volatile ExecutorHolder instance;
    public final Object lock;
    public final ExecutorService executor;

    public ExecutorHolder(int i) {
        super();
        switch (i) {
            case 1:
                this.lock = new Object();
                this.executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
                break;
            default:
                // The shared instance wraps a second holder that creates the pool, and hands it on.
                this.lock = new ExecutorHolder(1);
                this.executor = ((ExecutorHolder) this.lock).executor;
                break;
        }
    }

    public static ExecutorHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ExecutorHolder.class) {
            if (instance == null) {
                instance = new ExecutorHolder(0);
            }
        }
        return instance;
    }
}
