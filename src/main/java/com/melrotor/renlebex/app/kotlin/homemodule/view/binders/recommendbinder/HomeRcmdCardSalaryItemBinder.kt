/*
 * Binds a home-feed recommendation card that shows up to three salary entries into a list row, and
 * reports exposure and click events to analytics. convert checks its inputs, wires the feedback
 * icon, then passes the salary card to bindItem. bindItem hides all three entry slots and fills
 * one slot per list entry through setSalaryItemData. onExpose uses the bean's itemShowed flag so
 * that each card's entries are reported only once. inF1 sets the p12 value (1 when true, 2 when
 * false) sent with both exposure and click events, and fragmentManager is passed to
 * showFeedBackDialog.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendCardSalary
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.SalaryBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import mqtt.bussiness.utils.L

class HomeRcmdCardSalaryItemBinder(
        var inF1: Boolean = true,
        var fragmentManager: FragmentManager? = null
) : KZViewBinder<HomeRecommendRootBean> {
    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_card_salary

    override fun convert(data: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        if (data == null) {
            return
        }
        if (holder == null) {
            return
        }
        // The feedback icon is made visible and given a click handler on every bind, before the
        // salary content is checked.
        val ivFeedBack = holder.itemView.findViewById<ImageView>(R.id.ivFeedBackHome)
        ivFeedBack.visible()
        ivFeedBack.clickWithTrigger {
            showFeedBackDialog(data, fragmentManager, adapter, position)
        }
        // When getSalaryListCardVO returns null, bindItem is skipped and the row's salary views
        // are not touched.
        data.getSalaryListCardVO()?.let {
            bindItem(it, holder, position, data.rcmdType, data)
        }
    }


    /**
     * Does nothing when data is null or the bean carries no salary card.
     */
    override fun onExpose(data: HomeRecommendRootBean?, holder: View, position: Int, adapter: KZMultiItemAdapter) {
        if (data == null) return
        val cardSalary = data.getSalaryListCardVO()
        if (cardSalary != null) {
            // itemShowed is set before logging, so a later exposure of the same bean sends
            // nothing. One event is sent per salary entry. For example, three entries at position
            // 4 give three f1-rec-expose events, each with p4 = 4. p10 is 10 when realTimeFlag is
            // 1 and 0 otherwise.
            if (!data.itemShowed) {
                data.itemShowed = true
                cardSalary.salaryList?.let {
                    for (item in it) {
                        L.i("RecPosition:$position")
                        RenleBexPointer.builder()
                                .addAction("f1-rec-expose")
                                .addP1(data.rcmdType)
                                .addP2(item.salaryId)
                                .addP3(item.companyId)
                                .addP4(position)
                                .addP5(item.rcmdUgcId)
                                .addP6(item.requestId)
                                .addP7(item.extParams)
                                .addP8(item.recSrc)
                                .addPn("p10", if (data.realTimeFlag == 1) 10 else 0)
                                .addPn("p12", if (inF1) 1 else 2)
                                .build()
                                .point()
                    }
                }
            }
        }
    }

    private fun bindItem(cardSalary: HomeRecommendCardSalary, holder: BaseViewHolder, position: Int, rcmdType: Int, data: HomeRecommendRootBean) {
        val clSalary = holder.itemView.findViewById<ConstraintLayout>(R.id.clSalary)
        // The whole salary block is hidden when the list is null or empty.
        clSalary?.visibility = if (cardSalary.salaryList.isNullOrEmpty()) View.GONE else View.VISIBLE
        val tvSalaryTitle = holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvSalaryTitle)
        // highlightsContent is shown with its links coloured green. The link listener has an empty
        // body, so tapping a link triggers nothing here.
        tvSalaryTitle?.setLinkText(
                cardSalary.highlightsContent,
                "",
                Color.parseColor("#0AB76D"),
                object : OnLinkClickListener {
                    override fun onClickLink(linkBean: LinkTextBean) {
                    }
                }
        )
        val icFirstSalary = holder.itemView.findViewById<View>(R.id.icFirstSalary)
        val icSecondSalary = holder.itemView.findViewById<View>(R.id.icSecondSalary)
        val icThirdSalary = holder.itemView.findViewById<View>(R.id.icThirdSalary)
        // All three slots are hidden first, so slots without a matching entry stay hidden. For
        // example, a two-entry list shows the first and second slots and leaves the third gone.
        icFirstSalary?.gone()
        icSecondSalary?.gone()
        icThirdSalary?.gone()
        //循环填充薪资数据
        cardSalary.salaryList?.let {
            // For an empty list the range is 0..-1 and the loop does not run. Entries past index 2
            // are iterated but match no branch, so at most three are shown.
            for (i in 0..(it.size - 1)) {
                val item = it[i]
                when (i) {
                    0 -> {
                        setSalaryItemData(item, icFirstSalary, position, rcmdType, data)
                    }
                    1 -> {
                        setSalaryItemData(item, icSecondSalary, position, rcmdType, data)
                    }
                    2 -> {
                        setSalaryItemData(item, icThirdSalary, position, rcmdType, data)
                    }
                }
            }
        }
    }

    private fun setSalaryItemData(item: SalaryBean?, icItem: View?, position: Int, rcmdType: Int, data: HomeRecommendRootBean) {
        // A null entry returns early, so its slot keeps the hidden state set in bindItem.
        if (item == null) return
        icItem?.visible()
        icItem?.findViewById<ImageView>(R.id.ivCompanyLogo)?.let {
            it.setUrlAsRound(item.logo,8)
        }
        icItem?.findViewById<TextView>(R.id.tvSalary)?.text =
                StringUtils.getMoneyString(item.salary)
        icItem?.findViewById<TextView>(R.id.tvSalaryUnit)?.let {
            // The unit and prefix labels appear only when salary is above zero. A salary of 0
            // still sets the money text, but without these labels.
            it.visible(item.salary > 0)
        }
        icItem?.findViewById<TextView>(R.id.tvSalaryPre)?.let {
            it.visible(item.salary > 0)
        }
        icItem?.findViewById<TextView>(R.id.tvDataSource)?.let {
            it.textAndVisible(item.publishDesc)
        }
        icItem?.findViewById<TextView>(R.id.tvCompanyName)?.text = item.companyFullName
        // This text is set even when company is null or empty. The call below then toggles the
        // view with inVisible, based on whether company has content.
        icItem?.findViewById<TextView>(R.id.tvSimpleName)?.text = "简称：${item.company}"
        icItem?.findViewById<TextView>(R.id.tvSimpleName)?.let {
            it.inVisible(!item.company.isNullOrEmpty())
        }
        // A tap opens the salary detail page with newSalaryId, which differs from the salaryId
        // that is logged. It then sends f1-rec-click-card with the same p1–p8, p10 and p12 fields
        // as the exposure event.
        icItem?.clickWithTrigger {
            KzRouter.intentSalaryDetailV3(item.newSalaryId)
            RenleBexPointer.builder()
                    .addAction("f1-rec-click-card")
                    .addP1(rcmdType)
                    .addP2(item.salaryId)
                    .addP3(item.companyId)
                    .addP4(position)
                    .addP5(item.rcmdUgcId)
                    .addP6(item.requestId)
                    .addP7(item.extParams)
                    .addP8(item.recSrc)
                    .addPn("p10", if (data.realTimeFlag == 1) 10 else 0)
                    .addPn("p12", if (inF1) 1 else 2)
                    .build()
                    .point()
        }
    }
}
