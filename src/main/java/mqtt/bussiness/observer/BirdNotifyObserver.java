package mqtt.bussiness.observer;

import mqtt.bussiness.model.BirdNotifyBean;

/**
 * Callbacks for incoming BirdNotifyBean items and for their unread count.
 */
public interface BirdNotifyObserver {


    public void notifyReceiverBirdNotify(BirdNotifyBean messageBean);

    public void notifyBirdNotifyUnreadCount(long countUnread);
}
