/*
 * Serializable login result in public fields: user id, ticket strings, a key, a regist flag and an
 * int sync status.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class LoginData implements Serializable {
    public long userId;
    public String appTicket;
    public String webTicket;
    public String userSecretKey;
    public boolean regist;
    public int bossSyncInfoStatus;
}
