/*
 * Fans out chat-message events to registered MessageObserver instances. It implements
 * MessageObserver itself, so a producer calls one of the six notify methods on it and each live
 * observer receives the same bean, in registration order. Observers are held through weak
 * references, so registering does not keep an observer alive, and entries whose referent was
 * collected are skipped. One lock guards the list for registration, removal and every
 * notification, and callbacks run while it is held.
 */
package mqtt.bussiness.observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqtt.bussiness.model.ChatMessageBean;

public class MessageTransfer implements MessageObserver, ITransfer<MessageObserver> {

    /**
     * Delivery order is registration order, and the identity check in register keeps one entry per
     * live observer.
     */
    private List<WeakReference<MessageObserver>> list = new ArrayList<>();

    /**
     * Guards list across threads; it is held during callbacks, so an observer that blocks delays
     * every other notify, register and unregister call.
     */
    private Object lock = new Object();

    @Override
    public void notifyAction(ChatMessageBean chatMessageBean) {
        // Callbacks run inside the lock on the caller's thread; an observer that unregisters
        // itself or registers a new observer from within a callback modifies list during this
        // for-each, which ArrayList's iterator can reject with ConcurrentModificationException.
        synchronized (lock) {
            for (WeakReference<MessageObserver> ref : list) {
                MessageObserver observer = ref.get();
                if (observer != null) {
                    observer.notifyAction(chatMessageBean);
                }
            }
        }
    }

    /**
     * 通知消息本地发送
     */
    @Override
    public void notifyMessageLoalSend(ChatMessageBean chatMessageBean) {
        synchronized (lock) {
            for (WeakReference<MessageObserver> ref : list) {
                MessageObserver observer = ref.get();
                if (observer != null) {
                    observer.notifyMessageLoalSend(chatMessageBean);
                }
            }
        }
    }

    /**
     * 通知消息接收
     */
    @Override
    public void notifyMessageReceive(ChatMessageBean chatMessageBean) {
        synchronized (lock) {
            for (WeakReference<MessageObserver> ref : list) {
                MessageObserver observer = ref.get();
                if (observer != null) {
                    observer.notifyMessageReceive(chatMessageBean);
                }
            }
        }
    }

    /**
     * 通知消息发送结果
     */
    @Override
    public void notifyMessageSendResult(ChatMessageBean chatMessageBean) {
        synchronized (lock) {
            for (WeakReference<MessageObserver> ref : list) {
                MessageObserver observer = ref.get();
                if (observer != null) {
                    observer.notifyMessageSendResult(chatMessageBean);
                }
            }
        }
    }

    /**
     * 通知消息ServerId生成
     */
    @Override
    public void notifyMessageServerId(ChatMessageBean chatMessageBean) {
        synchronized (lock) {
            for (WeakReference<MessageObserver> ref : list) {
                MessageObserver observer = ref.get();
                if (observer != null) {
                    observer.notifyMessageServerId(chatMessageBean);
                }
            }
        }
    }

    /**
     * 通知系统公告消息
     */
    @Override
    public void notifyNotifycationMessage(ChatMessageBean chatMessageBean) {
        synchronized (lock) {
            for (WeakReference<MessageObserver> ref : list) {
                MessageObserver observer = ref.get();
                if (observer != null) {
                    observer.notifyNotifycationMessage(chatMessageBean);
                }
            }
        }
    }

    /**
     * 注册消息通知
     */
    @Override
    public void register(final MessageObserver observer) {
        // A null observer is ignored rather than stored.
        if (observer == null) {
            return;
        }
        synchronized (lock) {
            // Comparison is by identity, and an entry whose observer was collected never matches.
            for (WeakReference<MessageObserver> ref : list) {
                MessageObserver obs = ref.get();
                if (obs != null && obs == observer) {
                    return;
                }
            }
            list.add(new WeakReference<MessageObserver>(observer));
        }
    }

    /**
     * 解注册消息通知
     */
    @Override
    public void unregister(MessageObserver observer) {
        // A null observer is ignored.
        if (observer == null) {
            return;
        }
        synchronized (lock) {
            Iterator<WeakReference<MessageObserver>> iterator = list.iterator();
            // Removes every entry whose referent is this observer; entries already collected are
            // left in place.
            while (iterator.hasNext()) {
                MessageObserver obs = iterator.next().get();
                if (obs != null && obs == observer) {
                    iterator.remove();
                }
            }
        }
    }
}
