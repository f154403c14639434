package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * One line of the guru page's scrolling activity notice: who did it, what it says, and what it
 * points at (type 3 a user, others an entity).
 */
public class GuruActiveBean implements Serializable {
    private String userAvatar;
    private String content;
    private int type;
    private long friendId;
    private long entityId;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public long getFriendId() {
        return friendId;
    }

    public long getEntityId() {
        return entityId;
    }
}
