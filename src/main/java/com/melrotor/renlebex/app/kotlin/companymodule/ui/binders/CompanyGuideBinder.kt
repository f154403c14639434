/*
 * Binds a CompanyUgcInterviewGuide into the item_company_relate_interview_guide row, which
 * combines a header line, an empty-state block, an embedded related-guide card (icRelateGuide) and
 * a subscribe button. The bean's relatedGuideListEmpty flag chooses between the empty-state block
 * and the card. Together with lastRelatedGuide and the constructor's isLastGroup, it also decides
 * which bottom divider shows. Subscription is a per-company boolean in PreferenceStore: convert
 * reads it to style the button and to attach or drop a login-gated click, and updateSubscribeStyle
 * applies the two looks. Header and card taps route through KzRouter and send an ActiveLogRequest
 * event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.getViewColor
import com.melrotor.renlebex.utils.view.gone
import app.ui.extensions.setVisibleOrGone
import app.model.CompanyUgcInterviewGuide
import app.multiitem.ItemConverter
import app.prefs.PreferenceStore

/**
 * isLastGroup is fixed per binder instance, so every row bound by one instance applies the same
 * value in the divider rules.
 */
class CompanyGuideBinder(private val companyName: String,
                         val companyId: Long,
                         private val isLastGroup: Boolean) : ItemConverter<CompanyUgcInterviewGuide> {
    override fun getItemLayoutId(): Int =
            R.layout.item_company_relate_interview_guide

    override fun convert(
        bean: CompanyUgcInterviewGuide?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Both holder and bean are nullable in this override, and either being null returns before
        // any view is touched.
        holder ?: return
        val nBean = bean
        nBean ?: return
        with(holder.itemView) {
            // The !! lookups mean the layout must contain each of these ids or convert throws. The
            // header shows expect, and a tap opens the guide list and logs the job-info click with
            // this binder's companyId.
            findViewById<TextView>(R.id.tvCityPositionYear)!!.apply {
                setTextOrGone(nBean.expect)
                setOnSafeClick {
                    KzRouter.openInterviewGuideList()
                    ActiveLogRequest.builder()
                        .event("interview-guide-job-info-click")
                        .companyId(companyId)
                        .build()
                        .send()
                }
            }

            // Exactly one of clNoneGuideInnerCompany and icRelateGuide is shown: a true
            // relatedGuideListEmpty shows the empty-state block, and false shows the card.
            findViewById<ConstraintLayout>(R.id.clNoneGuideInnerCompany)!!.run {
                setVisibleOrGone(nBean.relatedGuideListEmpty)
            }

            findViewById<View>(R.id.icRelateGuide)?.let {
                v->
                v.setVisibleOrGone(!nBean.relatedGuideListEmpty)
            }


            // Example: a row with lastRelatedGuide true in a group where isLastGroup is false
            // shows vBottom10Divider. In the last group that divider stays gone, and
            // vBottom1Divider shows instead, but only when the row's related list is also empty.
            findViewById<View>(R.id.vBottom10Divider)!!.run{
                setVisibleOrGone(nBean.lastRelatedGuide && !isLastGroup)
            }

            findViewById<View>(R.id.vBottom1Divider)!!.run{
                setVisibleOrGone(nBean.relatedGuideListEmpty && isLastGroup)
            }

            // The key is a fixed prefix followed by encCompanyId, so every row building the key
            // for the same company shares one stored flag. Reading it gives false until it has
            // been written.
            val sharedKey = "com.melrotor.renlebex.bundle_subscribed_company_guide" + nBean.encCompanyId
            val isSubscribed = PreferenceStore.getBoolean(sharedKey, false)

            findViewById<SuperTextView>(R.id.stvCallMe)!!.apply {
                updateSubscribeStyle( this, isSubscribed)
                // Only an unsubscribed button gets the login-gated handler. On tap it stores true
                // under the key and restyles the button at once, without waiting for a rebind.
                if(!isSubscribed) {
                    findViewById<SuperTextView>(R.id.stvCallMe)?.setOnClickWithLogin("登录后订阅", false) {
                        PreferenceStore.putBoolean2(sharedKey, true)
                        updateSubscribeStyle(findViewById(R.id.stvCallMe)!!, true)
                    }
                } else {
                    // Row views are reused, so clearing the listener keeps a handler attached for
                    // an earlier unsubscribed bean from surviving onto a subscribed row.
                    setOnClickListener(null)
                }
            }

            // The card is filled the same way InterviewGuideBinder fills its row, except that
            // tvMoreGuide is always gone here and the click log uses type 1 instead of 2.
            findViewById<View>(R.id.icRelateGuide)?.let { icRelateGuide ->
                icRelateGuide.findViewById<TextView>(R.id.tvTitle)?.let { v->
                    v.text = if (nBean.jobTitle.isNullOrEmpty()) "" else "#${nBean.jobTitle} 的面试指南"
                }
                icRelateGuide.findViewById<TextView>(R.id.tvDesc)?.let { v->
                    v.text = nBean.lableStr
                }
                icRelateGuide.findViewById<TextView>(R.id.tvUpdateDate)?.let { v->
                    v.text = if (TextUtils.isEmpty(nBean.updateTimeStr) ) "" else "更新时间 ${nBean.updateTimeStr}"
                }

                icRelateGuide.findViewById<TextView>(R.id.tvMoreGuide)?.gone()

                icRelateGuide.setOnSafeClick {
                    KzRouter.openInterviewGuideDetail(nBean.encGuideId, companyId)
                    ActiveLogRequest.builder()
                        .event("interview-guide-click")
                        .companyId(companyId)
                        .guideId(nBean.encGuideId)
                        .type(1)
                        .build()
                        .send()
                }
            }

        }
    }


    /**
     * Subscribed gives a gray_bg fill, no stroke and text_disabled text. Unsubscribed gives a
     * title_collapsed_bg fill, a 1.dp stroke converted to float, and selected_green text.
     */
    private fun updateSubscribeStyle(mSettingTV: SuperTextView, isSubscribe: Boolean) {
        with(mSettingTV) {
            setSolid(getViewColor(if (isSubscribe) R.color.gray_bg else R.color.title_collapsed_bg))
            setStrokeWidth(if (isSubscribe) 0f else 1.dp.toFloat())
            setTextColor(getViewColor(if (isSubscribe) R.color.text_disabled else R.color.selected_green))
        }
    }


}
