/*
 * Holds one request card: the requesting user, their company and position names, content text,
 * tags, publish text and several int flags and counters. It implements MultiItemEntity with a
 * fixed item type of 0 and is marked deprecated. Every member other than getItemType is a plain
 * accessor with no checks.
 */
package com.melrotor.renlebex.app.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is marked deprecated, code that uses it gets compiler warnings; the annotation
 * changes nothing at run time.
 */
@Deprecated
public class Request implements Serializable, MultiItemEntity {

    private int auth;
    /**
     * claimFlag and sameFlag are ints rather than booleans, so any value can be stored and nothing
     * here limits them to 0 or 1.
     */
    private int claimFlag;
    private int claimNum;
    private String companyName;
    private String content;
    private String grandFatherPositionName;
    private String headImg;
    private String name;
    private String publishTimeDesc;
    private long requestId;
    private int sameFlag;
    private String sonPositionName;
    private int status;
    /**
     * tags is null until set, and getTags returns the stored list itself, so changes made to it
     * show up in this object.
     */
    private List<String> tags;
    private long userId;
    private String userLabel;
    /**
     * typeFlag is public and also has a getter and setter, so it can be changed directly without
     * going through setTypeFlag.
     */
    public int typeFlag;

    /**
     * The explicit 0 is the same value an int field gets by default.
     */
    private int vImg = 0;

    public int getAuth() {
        return auth;
    }

    public int getClaimFlag() {
        return claimFlag;
    }

    public int getClaimNum() {
        return claimNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getGrandFatherPositionName() {
        return grandFatherPositionName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }

    public String getPublishTimeDesc() {
        return publishTimeDesc;
    }

    public long getRequestId() {
        return requestId;
    }

    public int getSameFlag() {
        return sameFlag;
    }

    public String getSonPositionName() {
        return sonPositionName;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public int getvImg() {
        return vImg;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setClaimFlag(int claimFlag) {
        this.claimFlag = claimFlag;
    }

    public void setClaimNum(int claimNum) {
        this.claimNum = claimNum;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGrandFatherPositionName(String grandFatherPositionName) {
        this.grandFatherPositionName = grandFatherPositionName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTimeDesc(String publishTimeDesc) {
        this.publishTimeDesc = publishTimeDesc;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setSameFlag(int sameFlag) {
        this.sameFlag = sameFlag;
    }

    public void setSonPositionName(String sonPositionName) {
        this.sonPositionName = sonPositionName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTypeFlag(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public void setvImg(int vImg) {
        this.vImg = vImg;
    }

    @Override
    public int getItemType() {
        // The constant 0 places every Request in one adapter view type, whatever typeFlag or
        // status holds.
        return 0;
    }
}
