/*
 * Carries four separate lists of dialog entries, f1 to f4, whose elements are HomeDialogBean
 * objects with image URLs, a page URL, a popup id and an lid string. The outer class only stores
 * and returns the lists and never copies them. A caller that changes a returned list therefore
 * changes the stored one as well.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class HomeDialogResult implements Serializable {

    /**
     * Each list is null until its setter runs, so readers must handle null as well as an empty
     * list.
     */
    private List<HomeDialogResult.HomeDialogBean> f1;
    private List<HomeDialogResult.HomeDialogBean> f2;
    private List<HomeDialogResult.HomeDialogBean> f3;
    private List<HomeDialogResult.HomeDialogBean> f4;

    public List<HomeDialogBean> getF1() {
        return f1;
    }

    public List<HomeDialogBean> getF2() {
        return f2;
    }

    public List<HomeDialogBean> getF3() {
        return f3;
    }

    public List<HomeDialogBean> getF4() {
        return f4;
    }

    public void setF1(List<HomeDialogBean> f1) {
        this.f1 = f1;
    }

    public void setF2(List<HomeDialogBean> f2) {
        this.f2 = f2;
    }

    public void setF3(List<HomeDialogBean> f3) {
        this.f3 = f3;
    }

    public void setF4(List<HomeDialogBean> f4) {
        this.f4 = f4;
    }

    /**
     * The class is static so it can be built without an outer instance, and it is Serializable
     * because Java serialization of the outer lists needs their elements to be serializable too.
     */
    public static class HomeDialogBean implements Serializable {

        private String bigImg;
        private String lid;
        private String otherImg;
        private String pageUrl;
        /**
         * popId is the only numeric field and reads 0 until set; the string fields stay null until
         * set.
         */
        private long popId;
        private String tinyImg;

        public String getBigImg() {
            return bigImg;
        }

        public String getLid() {
            return lid;
        }

        public String getOtherImg() {
            return otherImg;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public long getPopId() {
            return popId;
        }

        public String getTinyImg() {
            return tinyImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

        public void setOtherImg(String otherImg) {
            this.otherImg = otherImg;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public void setPopId(long popId) {
            this.popId = popId;
        }

        public void setTinyImg(String tinyImg) {
            this.tinyImg = tinyImg;
        }
    }
}
