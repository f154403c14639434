package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to a new request for help (seekhelp-add-v2), handed on to the "request sent" page.
 */
public class CreateAppealResult implements Serializable {
    public long requestId;
    //推荐的老鸟数
    public int recNum;
    //推荐的老鸟
    public List<GuruRecommandResult> recAndSysOfferHelpList;
}
