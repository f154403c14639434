/*
 * Delivers posts one at a time on a single executor task. The executorRunning flag is set and
 * cleared under this object's lock, and it decides whether enqueue must submit a new task or can
 * rely on the loop that is already running.
 */
package app.eventbus;

import android.util.Log;

/**
 * Posts events in background.
 *
 * BackgroundPoster内有一个PendingPostQueue和一个boolean executorRunning, PendingPostQueue是一个队列，
 * 它用来存放目前已入队还没有发布出去的PendingPost
 *
 * enqueue(Subscription subscription, Object event)入队PendingPost后，若后台线程未在运行，
 * 则提交eventBus.getExecutorService().execute(this);给线程池执行
 * run() 大循环；它利用queue.pollTimeout(1000)重复获得pendingPost对象并执行eventBus.invokeSubscriber(pendingPost);逻辑
 */
final class BackgroundPoster implements Runnable {

    private final PendingPostQueue queue;
    private final EventBus eventBus;

    /**
     * Volatile because run also clears it in the finally block, outside the lock.
     */
    private volatile boolean executorRunning;

    BackgroundPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!executorRunning) {
                executorRunning = true;
                eventBus.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    PendingPost pendingPost = queue.pollTimeout(1000);
                    if (pendingPost == null) {
                        // The re-check shares enqueue's lock. Without it, a post added between the
                        // timed poll and clearing the flag would see executorRunning still true
                        // and stay in the queue with no task to run it.
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                executorRunning = false;
                                return;
                            }
                        }
                    }
                    eventBus.invokeSubscriber(pendingPost);
                }
            } catch (InterruptedException e) {
                Log.w("Event", Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Also clears the flag when an interrupt or any exception ends the loop, so the next
            // enqueue starts a fresh task.
            executorRunning = false;
        }
    }
}
