package mqtt.bussiness.observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqtt.bussiness.model.BirdNotifyBean;

/**
 * Passes every BirdNotifyObserver call on to each registered observer. Observers are held only
 * weakly, so a caller must keep its own strong reference. Once an observer is collected it stops
 * getting calls.
 */
public class BirdNotifyTransfer implements BirdNotifyObserver, ITransfer<BirdNotifyObserver> {


    public BirdNotifyTransfer() {
        list = new ArrayList<>();
        lock = new Object();
    }

    private List<WeakReference<BirdNotifyObserver>> list;
    private Object lock;

    @Override
    public void notifyReceiverBirdNotify(BirdNotifyBean messageBean) {
        // Callbacks run on the caller's thread while lock is held. An observer must not register
        // or unregister from inside a callback, because that changes the list during iteration.
        synchronized (lock) {
            List<WeakReference<BirdNotifyObserver>> result = list;
            for (WeakReference<BirdNotifyObserver> item : result) {
                BirdNotifyObserver data = item.get();
                if (data != null) {
                    data.notifyReceiverBirdNotify(messageBean);
                }
            }
        }
    }

    @Override
    public void notifyBirdNotifyUnreadCount(long count) {
        synchronized (lock) {
            List<WeakReference<BirdNotifyObserver>> result = list;
            for (WeakReference<BirdNotifyObserver> item : result) {
                BirdNotifyObserver data = item.get();
                if (data != null) {
                    data.notifyBirdNotifyUnreadCount(count);
                }
            }
        }
    }

    @Override
    public void register(BirdNotifyObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (lock) {
            List<WeakReference<BirdNotifyObserver>> result = list;
            for (WeakReference<BirdNotifyObserver> item : result) {
                BirdNotifyObserver data = item.get();
                // Matches by identity, so registering the same instance twice keeps one entry.
                if (data != null && data == observer) {
                    return;
                }
            }
            list.add(new WeakReference<>(observer));
        }
    }

    @Override
    public void unregister(BirdNotifyObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (lock) {
            Iterator<WeakReference<BirdNotifyObserver>> iterator = list.iterator();
            while (iterator.hasNext()) {
                WeakReference<BirdNotifyObserver> item = iterator.next();
                BirdNotifyObserver data = item.get();
                // Entries whose observer was collected are skipped and stay in the list.
                if (data != null && data == observer) {
                    iterator.remove();
                }
            }

        }
    }
}
