package mqtt.bussiness.model;

import com.melrotor.renlebex.app.db.entry.BaseEntity;

public class MessageSyncBean extends BaseEntity {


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
