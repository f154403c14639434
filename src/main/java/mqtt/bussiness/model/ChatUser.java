package mqtt.bussiness.model;

import java.io.Serializable;

/**
 * A chat party: user id, name, avatar and auth flag, as carried in each message's from and to.
 */
public class ChatUser implements Serializable {
    private static final long serialVersionUID = -1L;

    private long uid;
    private String name;
    private String avatar;
    private int auth;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    @Override
    public String toString() {
        return "ChatUser{uid=" + uid + ", name='" + name + "', avatar='" + avatar + "', auth=" + auth + '}';
    }
}
