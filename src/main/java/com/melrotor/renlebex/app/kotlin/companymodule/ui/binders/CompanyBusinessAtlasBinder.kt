/*
 * Binds a company-detail row that shows the enterprise graph list horizontally and reports each
 * item's exposure to analytics. convert gives the row's RecyclerView a lazily built adapter held
 * by this binder and passes it the graph list. onExpose walks the same list and marks each item
 * shown, so each item is reported at most once. Reporting only happens while interviewMode is
 * true, and that flag starts false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import app.model.CompanyDetail2
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.Analytics
import com.melrotor.renlebex.app.kotlin.common.action.ActionDispatcher
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.MultiItemBinder
import com.melrotor.renlebex.view.image.FastImageView

class CompanyBusinessAtlasBinder : MultiItemBinder {
    /**
     * A single adapter per binder instance is reused for every row it binds, and each convert
     * replaces its data.
     */
    private val atlasAdapter by lazy { CompanyAtlasItemAdapter() }
    private var interviewMode:Boolean = false

    override fun onExpose(data: Any?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        exposeGraphItems(data as CompanyDetail2?,view, position, adapter)
    }

    fun exposeGraphItems(
        data: CompanyDetail2?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?) {
        // Stops here when the data or its list is null or empty.
        if (data?.enterpriseGraphList.isNullOrEmpty()) return
        // Report each graph item only once
        data?.enterpriseGraphList?.forEachIndexed { index, itemBean ->
            if (!itemBean.isShow && interviewMode) {
                // The flag is stored on the item itself and set before reporting, so exposing the
                // same list again skips it.
                itemBean.isShow = true
                reportExpose(index)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_atlas
    }

    override fun convert(data: Any?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        convertAtlas(data as CompanyDetail2?,holder,position,adapter)
    }

    fun convertAtlas(data: CompanyDetail2?,
                             holder: BaseViewHolder?,
                             position: Int,
                             adapter: KZMultiItemAdapter?) {
        // A row without an rvAtlas view is left unbound.
        val rvAtlas = holder?.itemView?.findViewById<RecyclerView>(R.id.rvAtlas) ?: return
        // A new horizontal, non-reversed layout manager is set on every bind.
        rvAtlas.layoutManager = LinearLayoutManager(holder?.itemView?.context,
            LinearLayoutManager.HORIZONTAL, false)
        rvAtlas.adapter = atlasAdapter
        // This replaces any items shown from an earlier bind.
        atlasAdapter.setNewData(data?.enterpriseGraphList)
    }


    private fun reportExpose(position: Int) {
        // The position sent is 1-based: index 0 is tracked as 1 and index 2 as 3.
        Analytics.get().event("company-relation-home").param(position + 1).build().track()
    }


    class CompanyAtlasItemAdapter(layoutResId: Int = R.layout.company_business_item_atlas_item)
        : BaseQuickAdapter<CompanyDetail2.GraphItem, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, graphBean: CompanyDetail2.GraphItem?) {
            holder.itemView.apply {
                findViewById<FastImageView>(R.id.fvAtlas).setUrl(graphBean?.image)
                findViewById<TextView>(R.id.tvContent).setTextOrDefault(graphBean?.name)
                onClick(checkLogin = false) {
                    // Taps open the item's pageUrl without a login check, and a missing URL is
                    // dispatched as an empty string.
                    ActionDispatcher.dispatch(graphBean?.pageUrl ?: "")
                }
            }
        }

    }


}
