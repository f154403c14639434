/*
 * Holds text in shown and raw forms plus a list of user entries.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class GuruGuideResult {
    public String showContent;
    public String rawContent;
    public List<GuruData> userList;

    /**
     * A static nested class, so it can be created without a GuruGuideResult instance.
     */
    public static class GuruData {
        public long userId;
        public String tiny;
        public String userName;
        public int auth;
    }
}
