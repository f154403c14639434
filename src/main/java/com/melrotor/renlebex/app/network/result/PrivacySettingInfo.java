/*
 * Carries one privacy flag that reads false until setIsShowDetail is called, and its getter and
 * setter differ in prefix.
 */
package com.melrotor.renlebex.app.network.result;

public class PrivacySettingInfo {
    /**
     * 是否显示"我的"页面求职详情
     */
    private boolean isShowDetail;

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public void setIsShowDetail(boolean isShowDetail) {
        this.isShowDetail = isShowDetail;
    }
}
