/*
 * Identifies a client by client id and user name and also carries a token. Equality and hashing
 * use only the id and the name.
 */
package app.messaging;

import app.lanlevik.StringBuilderPool;

import java.util.Objects;

/**
 * sdk's client info include userName and clientId
 */
public class UserInfo {

    private String clientId;
    private String userName;
    private String token;

    public UserInfo(String clientId, String userName, String token) {
        this.clientId = clientId;
        this.userName = userName;
        this.token = token;
    }

    /**
     * Calls equals on this object's own fields, so its clientId and userName must be non-null
     * here.
     */
    public boolean matches(String clientId, String userName) {
        return this.clientId.equals(clientId) && this.userName.equals(userName);
    }


    public String getClientId() {
        return clientId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public boolean equals(Object obj) {
        boolean flag = false;
        if (obj != null && obj instanceof UserInfo) {
            UserInfo info = (UserInfo) obj;
            flag = matches(info.getClientId(), info.getUserName());
        }
        return flag;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(clientId, userName);
    }


    @Override
    public String toString() {
        // Takes the builder from a pool, and leaves the token out of the text.
        final StringBuilder stringBuilder = StringBuilderPool.createBuilder();
        stringBuilder.append("UserInfo{");
        stringBuilder.append("mClientId='").append(clientId).append('\'');
        stringBuilder.append(", mUserName=").append(userName);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
