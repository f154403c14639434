package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * A company the user follows: id, name, logo and when it was followed.
 */
public class FocusCompanyData implements Serializable {
    private long companyId;
    private String name;
    private String logo;
    private String followDateStr;

    public long getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getFollowDateStr() {
        return followDateStr;
    }
}
