package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * A helper who claimed (localType 0) or viewed (1) a request for help; chatTag 1 is a chat still
 * to pay for, 2 a chat already open.
 */
public class UserHelp implements Serializable {
    public long userId;
    public int auth;
    public String tiny;
    private int vImg;
    public String name;
    public String tag;
    public int localType;
    public int chatTag;

    public int getvImg() {
        return vImg;
    }
}
