/*
 * Broadcasts an argument-free unread-message signal to each live registered UnreadMessageObserver
 * in registration order; it implements that interface, so the signal is sent by calling
 * notifyUnReadMessage on it. Observers are referenced weakly and skipped once collected, and one
 * lock serializes notification with registration and removal.
 */
package mqtt.bussiness.observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UnReadMessageTransfer implements UnreadMessageObserver,
        ITransfer<UnreadMessageObserver> {

    private List<WeakReference<UnreadMessageObserver>> list = new ArrayList<>();

    private Object lock = new Object();

    @Override
    public void notifyUnReadMessage() {
        // Observers run under the lock on the caller's thread; one that unregisters from inside
        // its callback changes list during this loop, which ArrayList's iterator can reject with
        // ConcurrentModificationException.
        synchronized (lock) {
            for (WeakReference<UnreadMessageObserver> ref : list) {
                UnreadMessageObserver observer = ref.get();
                if (observer != null) {
                    observer.notifyUnReadMessage();
                }
            }
        }
    }

    @Override
    public void register(UnreadMessageObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (lock) {
            for (WeakReference<UnreadMessageObserver> ref : list) {
                UnreadMessageObserver obs = ref.get();
                if (obs != null && obs == observer) {
                    return;
                }
            }
            list.add(new WeakReference<>(observer));
        }
    }

    @Override
    public void unregister(UnreadMessageObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (lock) {
            Iterator<WeakReference<UnreadMessageObserver>> iterator = list
                    .iterator();
            while (iterator.hasNext()) {
                UnreadMessageObserver obs = iterator.next().get();
                if (obs != null && obs == observer) {
                    iterator.remove();
                }
            }
        }
    }
}
