package com.melrotor.renlebex.app.homemodule.model.bean;

import com.melrotor.renlebex.app.network.result.BannerBean;

/** A company topic of the "ugc.topic" list: its title, text and the banner that opens it. */
public class TopicBean {
    private String title;
    private String desc;
    private BannerBean bannerConfig;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public BannerBean getBannerConfig() {
        return bannerConfig;
    }
}
