/*
 * Holds the defaults a bus is configured with: logging and sending of subscriber-exception and
 * no-subscriber events on, rethrowing of subscriber exceptions off, and event inheritance on.
 */
package app.eventbus;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.eventbus.subscriber.SubscriberInfo;

/** EventBus 的配置参数。 */
public class EventBusBuilder {

    /**
     * One cached pool shared by every builder, so every builder left on the default hands out the
     * same executor.
     */
    private final static ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    boolean logSubscriberExceptions;
    boolean logNoSubscriberMessages;
    boolean sendSubscriberExceptionEvent;
    boolean sendNoSubscriberEvent;
    boolean throwSubscriberException;
    boolean eventInheritance;
    /**
     * ignoreGeneratedIndex, strictMethodVerification and subscriberInfoIndexes keep Java defaults,
     * false and null, because the constructor leaves them alone.
     */
    boolean ignoreGeneratedIndex;
    boolean strictMethodVerification;
    ExecutorService executorService;
    List<SubscriberInfo> subscriberInfoIndexes;

    EventBusBuilder() {
        logSubscriberExceptions = true;
        logNoSubscriberMessages = true;
        sendSubscriberExceptionEvent = true;
        sendNoSubscriberEvent = true;
        throwSubscriberException = false;
        eventInheritance = true;
        executorService = DEFAULT_EXECUTOR;
    }

}
