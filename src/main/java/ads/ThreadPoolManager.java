/*
 * One process-wide cached thread pool that runs submitted tasks in the background.
 */
package ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共享线程池
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    /**
     * A cached pool makes threads on demand and reuses idle ones, so tasks do not wait in a queue.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
