/*
 * Runs each enqueued post as its own executor task. enqueue adds the post to the queue and submits
 * this runnable, and each run takes exactly one post. Because a task takes whichever post is at
 * the head, posts may run at the same time on different pool threads.
 */
package app.eventbus;

/**
 * Posts events in background.
 *
 * 此类实现了Runnable，enqueue用于将obtainPendingPost产生的PendingPost对象存入PendingPostQueue中，并把自身提交给EventBus.getExecutorService()
 * 线程池执行后，run()从队列中取出PendingPost并交给EventBus.invokeSubscriber()处理
 */
class AsyncPoster implements Runnable {

    private final PendingPostQueue queue;
    private final EventBus eventBus;

    AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        queue.enqueue(pendingPost);
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if (pendingPost == null) {
            // Every execute is paired with one enqueue, so an empty queue here means that pairing
            // was broken.
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }
}
