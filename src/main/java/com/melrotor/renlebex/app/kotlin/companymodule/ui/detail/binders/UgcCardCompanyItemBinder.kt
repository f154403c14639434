/*
 * Shows a recommendation card of up to three companies on a UGC or question detail page and
 * reports exposure and click events through RenleBexPointer. convert takes companyListCardVO from
 * the root bean and passes it to bindItem. bindItem hides all three company slots, then fills and
 * shows one slot per list entry through setCompanyItemData, which also wires the click that opens
 * the company page. onExpose sends one exposure event per company the first time a bean is
 * exposed, and the itemShowed flag on the bean records that. mUgcType picks the event family: 1
 * and 2 send ugc-detail events, 3 sends question-detail events, and any other value sends none.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.analysis.commonPoint2
import com.melrotor.renlebex.app.analysis.commonPoint3
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.CompanyBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendCardCompany
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import mqtt.bussiness.utils.L

/**
 * detailUgcId is the id of the page that hosts the card and goes into p2 of every event; mUgcType
 * is sent as p1 for types 1 and 2.
 */
class UgcCardCompanyItemBinder(private val detailUgcId: Long, private val mUgcType: Int) :
    KZViewBinder<HomeRecommendRootBean> {

    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_card_company

    override fun convert(
            item: HomeRecommendRootBean?,
            holder: BaseViewHolder,
            position: Int,
            adapter: KZMultiItemAdapter?
    ) {
        // A null item or a missing companyListCardVO leaves the row as it was last bound.
        item ?: return
        item.companyListCardVO?.let {
            bindItem(it, holder, position, item.rcmdType)
        }
    }

    override fun onExpose(item: HomeRecommendRootBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        item ?: return
        item.companyListCardVO?.apply {
            // The flag lives on the data bean, not on the view, so exposure is reported once per
            // bean instance even when its view is recycled and exposed again.
            if (item.itemShowed) {
                return
            }
            // The flag is set before any event is sent, so a card with a null or empty companyList
            // is still marked as shown and never reported.
            item.itemShowed = true
            companyList?.apply {
                forEach { bean ->
                    L.i("RecPosition:$position")
                    // Types 1 and 2 send the same fields, and only the p1 value mUgcType tells
                    // them apart.
                    when (mUgcType) {
                        1 -> {
                            RenleBexPointer.builder()
                                    .addAction("ugc-detail-rec-expose")
                                    .addP1(mUgcType)
                                    .addP2(detailUgcId)
                                    .addP3(bean.companyId)
                                    .addP4(item.rcmdType)
                                    .addP5(bean.companyId)
                                    .addP6(bean.companyId)
                                    .addP7(bean.rcmdUgcId)
                                    .addP8(bean.requestId)
                                    .addP9(bean.extParams)
                                    .addPn("p10",bean.recSrc)
                                    .build()
                                    .point()
                        }

                        2 -> {
                            RenleBexPointer.builder()
                                .addAction("ugc-detail-rec-expose")
                                .addP1(mUgcType)
                                .addP2(detailUgcId)
                                .addP3(bean.companyId)
                                .addP4(item.rcmdType)
                                .addP5(bean.companyId)
                                .addP6(bean.companyId)
                                .addP7(bean.rcmdUgcId)
                                .addP8(bean.requestId)
                                .addP9(bean.extParams)
                                .addPn("p10",bean.recSrc)
                                .build()
                                .point()
                        }

                        // Question pages use commonPoint2 with p4 fixed at 3 instead of the card's
                        // rcmdType.
                        3 -> bean.commonPoint2("question-detail-rec-expose", p2 = detailUgcId, p3 = bean.companyId, p4 = 3)
                        else -> {}
                    }
                }

            }
        }

    }

    private fun bindItem(card: HomeRecommendCardCompany, holder: BaseViewHolder, index: Int, rcmdType: Int) {
        // For a null list the safe call gives null, and for an empty list it gives true; both
        // differ from false and hide the container, so only a non-empty list shows it.
        holder.itemView.findViewById<ConstraintLayout>(R.id.clCompany)?.visibility = if (card.companyList?.isNullOrEmpty() == false) View.VISIBLE else View.GONE
        // All three slots are hidden first because views are recycled; without this, a two-company
        // card would keep a third slot from an earlier bind.
        holder.itemView.findViewById<View>(R.id.icFirstCompany)?.gone()
        holder.itemView.findViewById<View>(R.id.icSecondCompany)?.gone()
        holder.itemView.findViewById<View>(R.id.icThirdCompany)?.gone()
        // Only indexes 0 to 2 have slots, so a list of five companies fills the three slots and
        // the last two are dropped.
        card.companyList?.forEachIndexed { i, bean ->
            when (i) {
                0 -> {
                    setCompanyItemData(bean, holder.itemView.findViewById(R.id.icFirstCompany), index, rcmdType)
                }
                1 -> {
                    setCompanyItemData(bean, holder.itemView.findViewById(R.id.icSecondCompany), index, rcmdType)
                }
                2 -> {
                    setCompanyItemData(bean, holder.itemView.findViewById(R.id.icThirdCompany), index, rcmdType)
                }
            }
        }
    }

    private fun setCompanyItemData(item: CompanyBean?, view: View?, index: Int, rcmdType: Int) {
        // A null entry returns before visible(), so its slot stays hidden after the reset in
        // bindItem.
        item ?: return
        view?.visible()
        view?.findViewById<ImageView>(R.id.fivCompanyLogo)?.setUrlAsRound(item.logo, 8)
        view?.findViewById<TextView>(R.id.tvCompanyName)?.text = item.companyFullName
        view?.findViewById<TextView>(R.id.tvCompanySimpleName)?.text = item.companyName
        view?.findViewById<TextView>(R.id.tvCompanyLabel)?.text = item.companyLabel
        // setOnClickListener replaces any listener from an earlier bind, and the lambda captures
        // this CompanyBean, so the route and the event use the company shown now.
        view?.setOnClickListener {
            // The company page is opened before the click event is logged.
            KzRouter.intentCompanyActivity(item.companyId, "", item.setPointData("1", item.companyId))
            when (mUgcType) {
                // Unlike onExpose, types 1 and 2 share one branch here; p4 is the rcmdType that
                // convert passes down through bindItem.
                1, 2 -> {
                    RenleBexPointer.builder()
                            .addAction("ugc-detail-rec-click-card")
                            .addP1(mUgcType)
                            .addP2(detailUgcId)
                            .addP3(item.companyId)
                            .addP4(rcmdType)
                            .addP5(item.companyId)
                            .addP6(item.companyId)
                            .addP7(item.rcmdUgcId)
                            .addP8(item.requestId)
                            .addP9(item.extParams)
                            .addPn("p10",item.recSrc)
                            .build()
                            .point()
                }

                // Question pages log the click through commonPoint3 with p4 fixed at 3, and any
                // other type navigates without logging.
                3 -> item.commonPoint3("question-detail-rec-click-card", p2 = detailUgcId, p3 = item.companyId, p4 = 3)
                else -> {}
            }
        }

    }
}
