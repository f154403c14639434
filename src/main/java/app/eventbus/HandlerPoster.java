/*
 * Delivers posts on the thread of the given Looper by batching them into handler messages. enqueue
 * queues a post and sends a message only when no batch is pending, which handlerActive tracks
 * under this object's lock. handleMessage drains the queue and yields the looper by sending itself
 * another message once a batch runs past maxMillisInsideHandler.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Posts events on the looper's thread.
 */
final class HandlerPoster extends Handler {

    private final PendingPostQueue queue;
    /**
     * Time budget for one handleMessage batch, measured with uptimeMillis; a value of zero or less
     * makes every batch yield after a single post.
     */
    private final int maxMillisInsideHandler;
    private final EventBus eventBus;
    /**
     * True while a message is queued or a batch is running, so enqueue sends at most one message
     * at a time.
     */
    private boolean handlerActive;

    HandlerPoster(EventBus eventBus, Looper looper, int maxMillisInsideHandler) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInsideHandler = maxMillisInsideHandler;
        queue = new PendingPostQueue();
    }

    /**
     * 此方法和BackgroundPoster.enqueue()差不多.
     * 不同的是这里通过发送Message，交给handleMessage在Looper所在线程处理。
     * @param subscription
     * @param event
     */
    void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {  // 发送一个what是0的消息，调用handleMessage处理subscription和event.
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    /**
     * 循环处理队列中的PendingPost，处理时间超过maxMillisInsideHandler后重新发送消息，让出线程
     */
    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    // Re-polling under the same lock as enqueue stops a post added after the
                    // unlocked poll from being left behind while handlerActive is still true.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Example: with a 10 ms budget, if three posts together take 12 ms, the check
                // after the third sends a new message and returns, so other messages on the looper
                // run before the rest of the queue.
                if (timeInMethod >= maxMillisInsideHandler) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // On reschedule the flag stays true because a message is already pending; on an
            // exception it becomes false, so the next enqueue sends a fresh message.
            handlerActive = rescheduled;
        }
    }
}
