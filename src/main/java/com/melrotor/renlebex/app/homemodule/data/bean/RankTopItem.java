package com.melrotor.renlebex.app.homemodule.data.bean;

import com.melrotor.renlebex.app.network.result.BannerBean;

import java.util.List;

/** A company ranking of the "ugc.company.top" list, with the pictures of its first three companies. */
public class RankTopItem {
    private long topId;
    private String title;
    private String desc;
    private BannerBean bannerConfig;
    private List<String> pics;

    public long getTopId() {
        return topId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public BannerBean getBannerConfig() {
        return bannerConfig;
    }

    public List<String> getPics() {
        return pics;
    }
}
