/*
 * Holds one banner's data as public serializable fields and exposes it to the banner view through
 * BannerItem, whose image URL is taken from tiny_img rather than big_img or other_img.
 */
package com.melrotor.renlebex.app.network.result;

import com.melrotor.renlebex.app.views.banner.BannerItem;

import java.io.Serializable;

public class BannerBean implements Serializable, BannerItem {


    public int type;
    public String name;
    public String beginTime;
    public String endTime;
    public int rank;
    public String remark;
    /**
     * 平台 0全部 2 web 3 android 4 IOS
     */
    public int platform;
    /**
     * beginTS and endTS sit beside the text beginTime and endTime; nothing here keeps the two
     * forms in agreement.
     */
    public long beginTS;
    public long endTS;
    public long banner_id;
    public String tiny_img;
    public String big_img;
    public String other_img;
    public int page_index;
    public int loginFlag;
    public String page_url;
    public String lid;

    /**
     * Leaves every field at its Java default, 0 or null, until set.
     */
    public BannerBean() {

    }

    @Override
    public String getImgUrl() {
        return tiny_img;
    }

    /**
     * loginFlag is the one field left out, so it never shows in this text.
     */
    @Override
    public String toString() {
        return "BannerBean{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", rank=" + rank +
                ", remark='" + remark + '\'' +
                ", platform=" + platform +
                ", beginTS=" + beginTS +
                ", endTS=" + endTS +
                ", banner_id=" + banner_id +
                ", tiny_img='" + tiny_img + '\'' +
                ", big_img='" + big_img + '\'' +
                ", other_img='" + other_img + '\'' +
                ", page_index=" + page_index +
                ", page_url='" + page_url + '\'' +
                ", lid='" + lid + '\'' +
                '}';
    }
}
