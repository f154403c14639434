/*
 * Serializable pair of InterestCheckedBean lists, followList and showList, each with a plain
 * getter and setter and null until set; serializing an instance also needs those elements to be
 * serializable.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class CollectTagResult implements Serializable {
    private List<InterestCheckedBean> followList;
    private List<InterestCheckedBean> showList;

    public List<InterestCheckedBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<InterestCheckedBean> followList) {
        this.followList = followList;
    }

    public List<InterestCheckedBean> getShowList() {
        return showList;
    }

    public void setShowList(List<InterestCheckedBean> showList) {
        this.showList = showList;
    }
}
