package mqtt.bussiness.model;

import search.CityCategoryProvider;

public class MessageSyncBean extends CityCategoryProvider {


    private static final long serialVersionUID = -1L;
    /**消息在客户端的Id*/
    public long clientId;

    /**消息在服务器的ID*/
    public long serverId;

    @Override
    public String toString() {
        return "{" +
                "clientId=" + clientId +
                ", serverId=" + serverId +
                '}';
    }
}
