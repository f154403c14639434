/*
 * Pairs a UserHelp user with three lists of tag strings grouped as good, normal and bad. The
 * nested ListData is its own class: inside this file the name ListData resolves to it rather than
 * to the generic ListData used by other results, so tags holds these three string lists.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class CommentGuruDetail {

    private UserHelp user;
    private ListData tags;

    public UserHelp getUser() {
        return user;
    }

    public void setUser(UserHelp user) {
        this.user = user;
    }

    public ListData getTags() {
        return tags;
    }

    public void setTags(ListData tags) {
        this.tags = tags;
    }

    public static class ListData {

        private List<String> goodTags;
        private List<String> normalTags;
        private List<String> badTags;

        public List<String> getGoodTags() {
            return goodTags;
        }

        public void setGoodTags(List<String> goodTags) {
            this.goodTags = goodTags;
        }

        public List<String> getNormalTags() {
            return normalTags;
        }

        public void setNormalTags(List<String> normalTags) {
            this.normalTags = normalTags;
        }

        public List<String> getBadTags() {
            return badTags;
        }

        public void setBadTags(List<String> badTags) {
            this.badTags = badTags;
        }
    }
}
