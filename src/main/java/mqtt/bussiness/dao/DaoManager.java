package mqtt.bussiness.dao;

import mqtt.bussiness.manager.ChatMessageBeanManager;

/** The chat store's access objects. */
public class DaoManager {
    public static ChatMessageBeanManager getChatDao() {
        return ChatMessageBeanManager.getInstance();
    }
}
