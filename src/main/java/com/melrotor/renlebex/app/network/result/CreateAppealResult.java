package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * The answer to a new request for help (seekhelp-add-v2), handed on to the "request sent" page.
 */
public class CreateAppealResult implements Serializable {
    public long requestId;
    //推荐的老鸟数
    public int recNum;
}
