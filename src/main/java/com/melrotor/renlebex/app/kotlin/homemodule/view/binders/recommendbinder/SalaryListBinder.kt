/*
 * Binds a home-recommendation card that lists up to three company salary entries. convert shows
 * the feedback icon and, when salaryListCardVO is present, calls bindSalaryList. That method sets
 * the highlighted title, hides all three slot views, then fills one slot per list index through
 * bindSalaryItem. Each filled slot opens the salary detail and sends a click log, and onExpose
 * sends one exposure log per list entry, once per bean through itemShowed. In the code shown,
 * enabled is used only as p12, sent as 1 or 2 in both logs.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.ResultCallback
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnDebounceClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView

import app.ui.text.TextFormatUtils

import app.velvovo.LinkTextBean

import mqtt.bussiness.utils.L

import app.multiitem.ItemConverter

import home.recommend.HomeRecommendCardSalary
import home.recommend.HomeRecommendRootBean
import home.recommend.SalaryBean

/**
 * @Description 推荐-薪酬清单
 */
class SalaryListBinder(
    var enabled: Boolean = true, var fragmentManager: FragmentManager? = null
) : ItemConverter<HomeRecommendRootBean> {

    override fun getItemLayoutId() = R.layout.home_item_recommend_salary_list

    private fun bindSalaryList(
        cardVO: HomeRecommendCardSalary, holder: BaseViewHolder, position: Int, rcmdType: Int, bean : HomeRecommendRootBean
    ) {
        // Hides the salary block when salaryList is null or empty.
        val clSalary = holder.itemView.findViewById<ConstraintLayout>(R.id.clSalary)
        clSalary?.apply {
            visibility = if (cardVO.salaryList.orEmpty().isEmpty()) View.GONE else View.VISIBLE

        }
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvSalaryTitle)?.apply {
            // Highlight segments get the green link color; link taps are ignored by the empty
            // callback.
            setRichTextWithClick(
                cardVO.highlightsContent?.toMutableList<LinkTextBean?>(), "", Color.parseColor("#0AB76D"), object : ResultCallback {
                    override fun onResult(linkBean: LinkTextBean) {
                        // 链接点击不做处理
                    }
                }
            )
        }

        val ivFirstSalary = holder.itemView.findViewById<View>(R.id.icFirstSalary)
        val ivSecodeSalary = holder.itemView.findViewById<View>(R.id.icSecondSalary)
        val ivThirdSalary = holder.itemView.findViewById<View>(R.id.icThirdSalary)
        // All slots start hidden so a reused holder never shows slots left over from an earlier,
        // longer list; bindSalaryItem makes each filled slot visible again.
        ivFirstSalary?.goneView()
        ivSecodeSalary?.goneView()
        ivThirdSalary?.goneView()
        // Only indices 0 to 2 have slots, so a fourth entry and beyond are not shown.
        cardVO.salaryList?.forEachIndexed { index, salary ->
            when (index) {
                0 -> bindSalaryItem(salary, ivFirstSalary, position, rcmdType, bean)
                1 -> bindSalaryItem(salary, ivSecodeSalary, position, rcmdType, bean)
                2 -> bindSalaryItem(salary, ivThirdSalary, position, rcmdType, bean)
            }
        }
    }

    private fun bindSalaryItem(
        salary: SalaryBean?, view: View?, position: Int, rcmdType: Int, bean: HomeRecommendRootBean
    ) {
        // A null entry returns before visibleView, so its slot stays hidden.
        salary ?: return
        view?.visibleView()
        view?.findViewById<ImageView>(R.id.ivCompanyLogo)?.apply {
            loadRoundedUrl(
                salary.logo, roundingDp = 8
            )
        }
        view?.findViewById<TextView>(R.id.tvSalary)?.apply {
            text = TextFormatUtils.formatThousands(salary.salary)
        }
        view?.findViewById<TextView>(R.id.tvSalaryUnit)?.apply {
            // Unit and prefix labels show only for a positive salary; for 0 or less both are gone
            // while tvSalary still gets the formatted value.
            setVisibleOrGone(salary.salary > 0)
        }
        view?.findViewById<TextView>(R.id.tvSalaryPre)?.apply {
            setVisibleOrGone(salary.salary > 0)
        }
        view?.findViewById<TextView>(R.id.tvDataSource)?.apply {
            setTextOrGone(salary.publishDesc)
        }
        view?.findViewById<TextView>(R.id.tvCompanyName)?.apply {
            text = salary.companyFullName
        }
        view?.findViewById<TextView>(R.id.tvSimpleName)?.apply {
            text = "简称：${salary.company}"
        }
        view?.findViewById<TextView>(R.id.tvSimpleName)?.apply {
            // Invisible rather than gone keeps the short-name line's space in the layout when
            // company is null or empty.
            setVisibleOrInvisible(!salary.company.isNullOrEmpty())
        }
        // In the click log, p10 is 10 when realTimeFlag is 1 and 0 otherwise, and p12 is 1 when
        // enabled and 2 otherwise; for example, realTimeFlag 0 with enabled true sends p10 0 and
        // p12 1.
        view?.setOnDebounceClick {
            Navigator.openCompanySalaryDetail(salary.newSalaryId)
            ActiveLogRequest.builder().action("f1-rec-click-card").p1(rcmdType).p3(salary.salaryId)
                .p4(salary.companyId).p5(position).p6(salary.rcmdUgcId).p7(salary.requestId)
                .p8(salary.extParams).p9(salary.recSrc).param("p10",if (bean.realTimeFlag == 1) 10 else 0)
                .param("p12",if (enabled) 1 else 2)
                .build().send()
        }
    }

    override fun convert(
        rootBean: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?
    ) {
        if (null == holder || rootBean == null) {
            return
        }
        // The feedback icon is shown on every bound card and passes 0 where SalaryDistributeBinder
        // passes a company id.
        holder.itemView.findViewById<ImageView>(R.id.ivFeedBackHome).apply {
            visibleView()
            setOnDebounceClick {
                rootBean.showFeedBackDialog(fragmentManager, adapter, position, 0)
            }

        }
        // With no salaryListCardVO the list views are not rebound and keep their previous content.
        rootBean.salaryListCardVO?.also {
            bindSalaryList(it, holder, position, rootBean.rcmdType,rootBean)
        }
    }

    override fun onExpose(
        rootBean: HomeRecommendRootBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?
    ) {
        val cardVO = rootBean?.salaryListCardVO ?: return
        // The flag is set before the loop, so a card with an empty or null list is still marked
        // shown and never logs.
        if (rootBean.itemShowed) return
        rootBean.itemShowed = true
        // Sends one exposure event per entry in salaryList, each with the same position, including
        // entries past the three shown slots.
        cardVO.salaryList?.forEach {
            L.i("RecPosition:$position")
            ActiveLogRequest.builder().action("f1-rec-expose").p1(rootBean.rcmdType).p3(it.salaryId).p4(it.companyId)
                .p5(position).p6(it.rcmdUgcId).p7(it.requestId).p8(it.extParams).p9(it.recSrc).param("p10",if (rootBean.realTimeFlag == 1) 10 else 0)
                .param("p12",if (enabled) 1 else 2)
                .build().send()
        }
    }
}
