/*
 * Wraps one list of GuruRecommandResult entries under recAndSysOfferHelpList, and the getter
 * returns null until the list is set.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

/**
 * 猜你喜欢推荐
 */
public class RecOfferHelpRespResult {
    private List<GuruRecommandResult> recAndSysOfferHelpList;

    public List<GuruRecommandResult> getRecAndSysOfferHelpList() {
        return recAndSysOfferHelpList;
    }

    public void setRecAndSysOfferHelpList(List<GuruRecommandResult> recAndSysOfferHelpList) {
        this.recAndSysOfferHelpList = recAndSysOfferHelpList;
    }
}
