/*
 * Binds one company row in a ranking detail list from a RankDetailCompanyItemBean. convert fills
 * the logo, name and profile line, and builds a tag strip that puts a risk tag first, followed by
 * the profile tags. It then writes a rating and review-count line, an interview count and a
 * divider, and makes a row tap open the company detail page. onExpose only marks the bean as
 * browsed, and getItemLayoutId supplies the row layout that convert looks views up in.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CreamTopDetailViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.tag.KZTagLayout
import app.velvovo.LinkTextBean
import app.ui.extensions.getViewColor
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.app.kotlin.companymodule.model.RankDetailCompanyItemBean
import app.multiitem.ItemConverter
import app.tag.TagBean

class CompanyInfoBinder4(private val viewModel: CreamTopDetailViewModel) :
    ItemConverter<RankDetailCompanyItemBean> {
    override fun convert(item: RankDetailCompanyItemBean?, helper: BaseViewHolder, i: Int, adapter: KZMultiItemAdapter) {
        // A null item returns early, so a recycled row keeps whatever it was last bound with.
        item ?: return

        val itemView = helper.itemView
        with(itemView) {
            findViewById<ImageView>(R.id.ivLogo).loadRoundedUrl(item.logo, 4, placeholder = R.drawable.bg_rank_detail_company_logo)
            findViewById<TextView>(R.id.tvCompanyName).text = item.companyName
            findViewById<TextView>(R.id.tvCompanyDesc).text = item.profileLabel?.joinToString(" · ")
            findViewById<TextView>(R.id.tvCompanyDesc).setVisibleOrGone(!item.profileLabel.isNullOrEmpty())
            //设置公司标签
            val tagList = arrayListOf<TagBean>()
            // Only risk levels 1 and 2 add a tag, placed ahead of the profile tags. The level goes
            // in as its string form so it can meet the "1"/"2" cases in the callback below.
            if (item.riskLevel == 1 ||
                item.riskLevel == 2
            ) {
                tagList.add(LinkTextBean(item.riskLevelStr, "", 0, item.riskLevel.toString()))
            }
            if (!item.profileLabelVOs.isNullOrEmpty()) {
                item.profileLabelVOs?.let { tagList.addAll(it) }
            }
            itemView.findViewById<KZTagLayout>(R.id.kzCompanyTagLayout).setVisibleOrGone(tagList.isNotEmpty())
            // The callback casts every tag to LinkTextBean, so each profileLabelVOs entry must be
            // one or the cast throws. Tags other than "1" and "2" get the neutral colours.
            itemView.findViewById<KZTagLayout>(R.id.kzCompanyTagLayout).setInflateCallback { view, position, tagBean ->
                view.findViewById<SuperTextView>(R.id.tvCompanyTag).text = tagBean.tagName
                when((tagBean as LinkTextBean).tagId) {
                    "1" -> {
                        view.findViewById<SuperTextView>(R.id.tvCompanyTag).solid = getViewColor(R.color.risk_level_high_value_background)
                        view.findViewById<SuperTextView>(R.id.tvCompanyTag).setTextColor(getViewColor(R.color.risk_level_high_value_text))
                    }
                    "2" -> {
                        view.findViewById<SuperTextView>(R.id.tvCompanyTag).solid = getViewColor(R.color.risk_level_cleanup_background)
                        view.findViewById<SuperTextView>(R.id.tvCompanyTag).setTextColor(getViewColor(R.color.risk_level_cleanup_text))
                    }
                    else -> {
                        view.findViewById<SuperTextView>(R.id.tvCompanyTag).solid = getViewColor(R.color.text_d3)
                        view.findViewById<SuperTextView>(R.id.tvCompanyTag).setTextColor(getViewColor(R.color.text_d2))
                    }
                }

            }
            // The callback is installed before the tags are passed here, so it is already in place
            // for this list.
            itemView.findViewById<KZTagLayout>(R.id.kzCompanyTagLayout).setTags(tagList)


            // A missing rating stat counts as 0, and a score of 0 hides the rating line.
            val score = item.companyBalaRatingStatVO?.score ?: 0F
            findViewById<TextView>(R.id.tvRatingInfo).text = score.toString()
            // This clears a star left from a previous bind. The star is added back only when the
            // score is positive.
            findViewById<TextView>(R.id.tvRatingInfo).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // create() at the end replaces the plain text set above with the spans built here.
            val tvRatingInfoSpan = SpanUtils.with(findViewById<TextView>(R.id.tvRatingInfo))
            // Visibility depends on the score alone, so a row with reviews but score 0 shows no
            // rating line at all.
            val hasRatingInfo = score > 0f

            // 点评评分
            if (score > 0f) {
                findViewById<TextView>(R.id.tvRatingInfo).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_16_20ff, 0, 0, 0)
                tvRatingInfoSpan.append(score.toString()).setForegroundColor(getViewColor(R.color.text_d2))
            }
            // 点评数量
            if (item.reviewCount > 0) {
                // For example, 1500 reviews gives " 999+ 条点评" with a leading space, while 42 gives
                // "42 条点评".
                val countLabel = if (item.reviewCount > 999) " 999+" else item.reviewCount.toString()
                tvRatingInfoSpan.append("$countLabel 条点评")
            }
            tvRatingInfoSpan.create()
            //是否存在点评信息
            findViewById<TextView>(R.id.tvRatingInfo).setVisibleOrGone(hasRatingInfo)
            //面经
            findViewById<TextView>(R.id.tvInterviewInfo).setTextOrGone(if (item.interviewCount > 0) if (item.interviewCount > 999) "999+ 条面经" else "${item.interviewCount} 条面经" else "")
            //分割线
            findViewById<View>(R.id.vDivider).setVisibleOrGone(hasRatingInfo && item.interviewCount > 0)
            //点击事件
            onClick {
                RouteNavigator.toCompanyDetail(item.companyId, encCompanyId = item.encCompanyId)
            }
        }
    }

    override fun onExpose(item: RankDetailCompanyItemBean, view: View?, i: Int, adapter: KZMultiItemAdapter?) {
        // The browsed flag is set once and never reset here.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_rank_detail_company
    }

}
