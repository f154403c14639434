/*
 * Typed API result whose inherited resp payload is a BannerData holding two lists of BannerBean.
 * toString prints only resp, which prints both lists through BannerData.toString.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class BannerResult extends ApiResult<BannerResult.BannerData> {

    @Override
    public String toString() {
        return "BannerResult{" +
                "resp=" + resp +
                '}';
    }

    public static class BannerData {

        /**
         * Either list stays null when not filled.
         */
        public List<BannerBean> bannerFirstList;
        public List<BannerBean> bannerSecondList;

        @Override
        public String toString() {
            return "BannerData{" +
                    "bannerFirstList=" + bannerFirstList +
                    ", bannerSecondList=" + bannerSecondList +
                    '}';
        }
    }
}
