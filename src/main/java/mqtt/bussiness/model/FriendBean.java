package mqtt.bussiness.model;

import java.io.Serializable;

/**
 * A row of the contacts list ("user-friend"): the user, the avatar, the name, a tag line and the
 * verification state (1 shows the badge).
 */
public class FriendBean implements Serializable {
    private long userId;
    private String name;
    private String tiny;
    private String tag;
    private int auth;

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getTiny() {
        return tiny;
    }

    public String getTag() {
        return tag;
    }

    public int getAuth() {
        return auth;
    }
}
