package app.util.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay; a task posted again while pending runs once per post.
 */
public class DelayedTaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postTask(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void cancelTask(Runnable task) {
        handler.removeCallbacks(task);
    }
}
