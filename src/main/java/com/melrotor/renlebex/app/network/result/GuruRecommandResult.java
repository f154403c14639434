package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * Nothing here ties type to which help block is filled, so callers should check both blocks for
 * null.
 */
public class GuruRecommandResult implements Serializable {

    //系统推荐
    public SysOfferHelp sysOfferHelp;   //type == 1
    //你可能感兴趣的
    public RecOfferHelp recOfferHelp;   //type == 2
    public int type;    //1.系统， 2.相似 3.无数据随机  4.真的无数据
}
