// Stand-in for the maker's APM SDK thread pool: runs tasks on shared background threads.
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
