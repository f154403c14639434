/*
 * Unchecked exception for bus failures, such as HandlerPoster failing to send its handler message;
 * the three constructors mirror RuntimeException's.
 */
package app.eventbus;

public class EventBusException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public EventBusException(String detailMessage) {
        super(detailMessage);
    }

    public EventBusException(Throwable throwable) {
        super(throwable);
    }

    public EventBusException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
