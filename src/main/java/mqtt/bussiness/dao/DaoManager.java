package mqtt.bussiness.dao;

import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.manager.ContactBeanManager;

/** The chat store's access objects. */
public class DaoManager {
    public static ChatMessageBeanManager getChatDao() {
        return ChatMessageBeanManager.getInstance();
    }

    public static ContactBeanManager getContactDao() {
        return ContactBeanManager.getInstance();
    }
}
