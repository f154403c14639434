/*
 * Plain holder of a web ticket, an app ticket and a user id, all kept as strings with getters and
 * setters.
 */
package com.melrotor.renlebex.app.network.result;

public class CodeInfo  {

    private String webTicket;
    private String appTicket;
    /**
     * Stored as a String here, while BaseOfferHelp keeps its userId as a long.
     */
    private String userId;

    public String getWebTicket() {
        return webTicket;
    }

    public void setWebTicket(String webTicket) {
        this.webTicket = webTicket;
    }

    public String getAppTicket() {
        return appTicket;
    }

    public void setAppTicket(String appTicket) {
        this.appTicket = appTicket;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
