/*
 * Binds one company row of a ranking detail list. It fills the logo, the name, a profile line
 * joined with " · ", a strip of colored tags and a rating, review and interview summary, then
 * sends taps on the row to the company page. convert writes every view field on each bind,
 * including the hidden and cleared states, so a reused row never keeps the previous company's
 * values. onExpose sets the item's browse flag the first time the row is exposed, and
 * getItemLayoutId supplies the row layout.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import app.model.RankDetailCompanyItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CreamTopDetailViewModel
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.tag.KZTagLayout

class RankDetailCompanyItemBinder(val viewModel: CreamTopDetailViewModel) : KZViewBinder<RankDetailCompanyItemBean> {

    override fun convert(bean: RankDetailCompanyItemBean?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        // A null bean leaves the row untouched, keeping whatever a previous bind wrote.
        bean?.run {
            helper.itemView.apply {
                findViewById<ImageView>(R.id.ivLogo).setUrlAsRound(
                    logo,
                    4,
                    placeHolder = R.mipmap.default_compan
                )
                findViewById<TextView>(R.id.tvCompanyName).text = companyName
                // When profileLabel is null the text becomes null, and the next line hides the
                // view in both the null and the empty case.
                findViewById<TextView>(R.id.tvCompanyDesc).text = bean.profileLabel?.joinToString(" · ")
                findViewById<TextView>(R.id.tvCompanyDesc).visible(!bean.profileLabel.isNullOrEmpty())
                val tags = arrayListOf<LinkTextBean>()
                // Only risk levels 1 and 2 produce a tag, and it goes ahead of the profile tags.
                // Its tagId carries the level as text, so riskLevel 2 gives tagId "2" and the tag
                // callback styles it in the orange scheme.
                if(riskLevel == 1 || riskLevel == 2)
                {
                    tags.add(LinkTextBean(riskLevelStr, "", 0, riskLevel.toString()))
                }
                if(!bean.profileLabelVOs.isNullOrEmpty())
                {
                    tags.addAll(bean.profileLabelVOs!!)
                }
                findViewById<KZTagLayout>(R.id.kzCompanyTagLayout).visible(tags.isNotEmpty())
                // Each tag view is styled by its tagId: "1" and "2" get the two risk color pairs,
                // and any other id, including profile tags with other ids, gets the green pair.
                // The cast assumes every tag passed to setTags is a LinkTextBean.
                findViewById<KZTagLayout>(R.id.kzCompanyTagLayout).setInflateCallback { tagView, _, data ->
                    tagView.findViewById<SuperTextView>(R.id.tvCompanyTag).text = data.tagName
                    when((data as LinkTextBean).tagId)
                    {
                        "1"->{
                            tagView.findViewById<SuperTextView>(R.id.tvCompanyTag).setSolid(getColorInt(R.color.color_33F35372))
                            tagView.findViewById<SuperTextView>(R.id.tvCompanyTag).setTextColor(getColorInt(R.color.color_F35372))
                        }
                        "2"->{
                            tagView.findViewById<SuperTextView>(R.id.tvCompanyTag).setSolid(getColorInt(R.color.color_33FE9800))
                            tagView.findViewById<SuperTextView>(R.id.tvCompanyTag).setTextColor(getColorInt(R.color.color_FE9800))
                        }
                        else->{
                            tagView.findViewById<SuperTextView>(R.id.tvCompanyTag).setSolid(getColorInt(R.color.color_3312C19E))
                            tagView.findViewById<SuperTextView>(R.id.tvCompanyTag).setTextColor(getColorInt(R.color.color_00A382))
                        }
                    }
                }
                findViewById<KZTagLayout>(R.id.kzCompanyTagLayout).setTags(tags)
                // A missing rating stat counts as score 0. A zero score hides the rating view,
                // blanks the interview text and hides the divider.
                val score = companyBalaRatingStatVO?.score ?: 0f
                findViewById<TextView>(R.id.tvRatingInfo).text = score.toString()
                // Clears the star first, so a recycled row whose score is 0 does not keep the
                // previous row's star.
                findViewById<TextView>(R.id.tvRatingInfo).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                SpanUtils.with(findViewById(R.id.tvRatingInfo))
                    .apply {
                        if(score > 0)
                        {
                            findViewById<TextView>(R.id.tvRatingInfo).setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_star_blue_14,
                                0,
                                0,
                                0
                            )
                            append(score.toString())
                                .setForegroundColor(getColorInt(R.color.color_00A382))
                        }
                        if(reviewCount > 0)
                        {
                            // Counts above 999 are capped in the label. For example, reviewCount
                            // 1500 appends " 999+ 条点评" and 12 appends " 12 条点评". This text is
                            // still built when score is 0, but the view is hidden on the line
                            // below.
                            append(
                                (if (reviewCount > 999) " 999+" else " " + reviewCount.toString()) +
                                        " 条点评"
                            )
                        }
                    }.create()
                findViewById<TextView>(R.id.tvRatingInfo).visible(score > 0)
                findViewById<TextView>(R.id.tvInterviewInfo).textAndVisible(
                    if(interviewCount > 0 && score > 0) "${if (interviewCount > 999) "999+" else interviewCount.toString()} 条面经" else "")
                // The divider appears only when both the rating and the interview text are
                // present.
                findViewById<View>(R.id.vDivider).visible(score > 0 && interviewCount > 0)

                clickWithTrigger {
                    KzRouter.intentCompanyActivity(companyId = companyId, encCompanyId = encCompanyId)
                }
            }
        }
    }

    override fun onExpose(item: RankDetailCompanyItemBean, itemView: View, position: Int, adapter: KZMultiItemAdapter) {
        // The flag is only ever set to true here, so later exposures of the same item change
        // nothing.
        if(!item.mHasBrowse)
        item.mHasBrowse = true
    }

    override fun getItemLayoutId(): Int = R.layout.item_rank_detail_company
}
