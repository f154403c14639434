/*
 * Extends the question list payload with a public list of banners.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class QuestionListV2Result extends ListData<QuestionV2VO> {
    public List<BannerBean> bannerList;

}
