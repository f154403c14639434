/*
 * Holds a client id, user name and password that cannot be changed once built. Equality and the
 * hash use only client id and user name, so two instances that differ only in password are equal.
 * toString leaves the password out.
 */
package com.lordera.mms.common;

import com.lordera.mms.utils.StringUtils;

import java.util.Objects;

public class UserInfo {
    private String mClientId, mUserName, mPassword;

    public UserInfo(String clientId, String userName, String password) {
        this.mClientId = clientId;
        this.mUserName = userName;
        this.mPassword = password;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getPassword() {
        return mPassword;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (obj == null || !(obj instanceof UserInfo)) {
            result = false;
        } else {
            UserInfo other = (UserInfo) obj;
            // Compares through the two-string overload, so the password never takes part in
            // equality.
            result = equals(other.getClientId(), other.getUserName());
        }
        return result;
    }

    /**
     * Needs mClientId and mUserName to be non-null. Null arguments just give false.
     */
    public boolean equals(String clientId, String userName) {
        return mClientId.equals(clientId) && mUserName.equals(userName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal objects on equal hash
        // codes.
        return Objects.hash(mClientId, mUserName);
    }

    @Override
    public String toString() {
        return StringUtils.obtainStringBuilder()
                .append("UserInfo{")
                .append("mClientId='")
                .append(mClientId)
                .append('\'')
                .append(", mUserName=")
                .append(mUserName)
                .append("}")
                .toString();
    }
}
