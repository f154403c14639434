/*
 * Immutable pair of an event and the bus it was posted on.
 */
package app.eventbus;

/** 事件及其所属的EventBus。 */
public final class PostEvent {
    public final EventBus eventBus;

    public final Object event;


    public PostEvent(EventBus eventBus, Object event) {
        this.eventBus = eventBus;
        this.event = event;
    }
}
