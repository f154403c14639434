package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/** Another user's request for help, shown as an example beside the appeal editor. */
public class RandomRequestBean implements Serializable {
    private String username;
    private String avatar;
    private String content;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }
}
