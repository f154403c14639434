/*
 * Serializable company entry for a ranking detail list, with ids, labels, risk level, logo and
 * review figures.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * mHasBrowse has no default, so every construction must pass it; profileLabelVOs defaults to null,
 * profileLabel to empty.
 */
data class RankDetailCompanyItemBean(
        var mHasBrowse: Boolean,  //是否已经看过
        var companyId: Long = 0L,           //公司id
        var companyName: String? = "",        //公司名称
        var encCompanyId: String? = "",       //加密公司id
        var profileLabelVOs: List<LinkTextBean>?=null,
        var profileLabel: List<String>? = emptyList(),
        var riskLevelStr: String? = "",       //风险等级
        var riskLevel: Int = 0,
        var logo: String? = "",               //公司logo
        var reviewCount: Int = 0,         //口碑数
        var interviewCount: Int = 0,      //面经数
        var companyBalaRatingStatVO: BalaSimpleBean? = null   //口碑信息
):Serializable, MultiItemEntity{
    /**
     * Always 0, so a multi-type adapter gives every instance one view type.
     */
    override fun getItemType(): Int = 0
}
