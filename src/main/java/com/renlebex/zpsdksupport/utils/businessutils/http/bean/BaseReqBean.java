/*
 * Holds an app key and app id for a request, set only through their setters, with each field
 * tagged by a c_2 annotation that carries the field's own name.
 */
package com.renlebex.zpsdksupport.utils.businessutils.http.bean;

import s2.c_2;

public class BaseReqBean {

    @c_2("appKey")
    private String appKey;

    @c_2("appId")
    private String appId;
    public void setAppId(String appId) {
        this.appId = appId;
    }
    public void setAppKey(String key){
        this.appKey = key;
    }

    /**
     * Both values are printed as they are, and an unset field shows as null.
     */
    @Override
    public String toString() {
        return "BaseReqBean{" +
                "appKey='" + appKey + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
