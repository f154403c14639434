/*
 * Renders a company news block inside a multi-type list. convert points a nested RecyclerView at
 * one shared item adapter, shows at most the first three news entries, and makes the "check more"
 * text open the company's full news list. onExpose reports one exposure event per bean, but only
 * while isShowFragment is true. It uses the bean's isShowNewsModule flag to mark the event as
 * already sent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.list.LinearDividerDecoration
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * des 工商信息
 */
@Deprecated("v3.1.6废除")
class CompanyBusinessInformationBinder : KZViewBinder<CompanyBusinessBean> {
    /**
     * Every bind reuses this single adapter instance, so each convert replaces its data and
     * sourceId instead of creating a new adapter.
     */
    private val itemAdapter by lazy {
        CompanyBusinessInformationItemAdapter()
    }

    /**
     * The owner sets this flag. While it is false, onExpose reports nothing and leaves the bean
     * unmarked, so a later exposure with the flag true still reports.
     */
    var isShowFragment: Boolean = false

    override fun onExpose(
        data: CompanyBusinessBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (data == null) return
        if (!data.isShowNewsModule && isShowFragment) {
            data.isShowNewsModule = true
            RenleBexPointer.builder()
                .addAction("company-business-module-expose")
                .addP1(data.companyId)
                .addP2(7)
                .build()
                .point()
        }
    }

    override fun convert(
        data: CompanyBusinessBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val newList = data?.companyNewsList
        holder?.itemView?.apply {
            findViewById<RecyclerView>(R.id.rvCompanyBusinessInformation)
                ?.run {
                    layoutManager = LinearLayoutManager(this@apply.context, LinearLayoutManager.VERTICAL, false)
                    // The count check stops repeated binds from stacking another divider on the
                    // same RecyclerView.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            LinearDividerDecoration(dividerColor = R.color.color_F5F5F5)
                        )
                    }
                    this.adapter = itemAdapter
                }
        }

        itemAdapter.sourceId = data?.companyId ?: 0
        // For example, five news entries show indices 0 to 2. A null list, or one with three or
        // fewer entries, is passed as it is.
        if (newList != null && newList.size > 3) {
            itemAdapter.setNewData(newList.subList(0, 3))
        } else {
            itemAdapter.setNewData(newList)
        }
        holder?.itemView?.apply {
            findViewById<TextView>(R.id.tvCheckMoreInformation)?.setOnClickListener {
                // When data is null the route opens with company id 0.
                KzRouter.intentCompanyNewsList(data?.companyId ?: 0)
            }
        }
    }


    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_information
    }
}
