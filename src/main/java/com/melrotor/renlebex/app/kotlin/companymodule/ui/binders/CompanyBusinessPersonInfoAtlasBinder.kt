/*
 * Binds a company row as a horizontal list of graph items and logs click, slide and expose events
 * tagged with a company id. convert records companyId from the item, installs one shared
 * CompanyAtlasItemAdapter on rvAtlas and feeds it enterpriseGraphList. The nested adapter reports
 * each tapped item's name back through trackClick before opening its pageUrl. onExpose sends the
 * expose event only after setExposeEnabled(true), and uses the first graph item's isShow flag to
 * avoid sending it twice.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ActiveLogRequest
import app.model.CompanyDetail2.GraphItem
import app.model.CompanyEnterpriseListBean
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.throttleClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.QRecyclerView

class CompanyBusinessPersonInfoAtlasBinder : ItemConverter<CompanyEnterpriseListBean> {

    /**
     * Overwritten by each convert whose item carries a companyId, so click and slide events report
     * the company of the most recently bound item.
     */
    private var companyId: Long = 0
    private var exposeEnabled = false

    /**
     * One adapter instance is shared by every bind, so each rebind replaces its data instead of
     * creating a new adapter.
     */
    private val atlasAdapter by lazy {
        CompanyAtlasItemAdapter {
            trackClick(it)
        }
    }

    private fun trackClick(tagName:String) {
        ActiveLogRequest.builder()
            .atn("company-business-module-click")
            .a2(companyId)
            .a3(3)
            .a4(tagName)
            .build().send()
    }

    private fun trackSlide(slideType:Int) {
        ActiveLogRequest.builder()
            .atn("company-business-module-slide")
            .a2(companyId)
            .a3(slideType)
            .build().send()
    }

    override fun getItemLayoutId() = R.layout.item_company_business_person

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item?.itemBean?.companyId?.also {
            companyId = it
        }
        if (holder != null) {
            val rv = holder.itemView?.findViewById<QRecyclerView>(R.id.rvAtlas)
            if (rv != null) {
                rv.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                rv.adapter = atlasAdapter
                atlasAdapter.setNewData(item?.itemBean?.enterpriseGraphList)
                // Every scroll-change callback sends a slide event with type 3.
                rv.setOnScrollChangedListener { _, _, _, _ ->
                    trackSlide(3)
                }
            }
        }
    }

    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {

        if (item == null) {
            return
        }
        // Setting isShow on the first element stores the "already exposed" state in the data
        // itself, so the event is not sent again while that same list object is shown; an empty
        // list never sends it.
        if (item.itemBean.enterpriseGraphList.isNotEmpty() && !item.itemBean.enterpriseGraphList[0].isShow && exposeEnabled) {
            item.itemBean.enterpriseGraphList[0]?.isShow = true
            ActiveLogRequest.builder()
                .atn("company-business-module-expose")
                .a2(item.itemBean.companyId)
                .a3(3)
                .build().send()
        }
    }

    fun setExposeEnabled(exposeEnabled: Boolean) {
        this.exposeEnabled = exposeEnabled
    }

    /**
     * The callback receives the tapped item's name, or an empty string when the name is null. It
     * runs on every tap, while navigation goes through throttleClick.
     */
    class CompanyAtlasItemAdapter ( layoutResId: Int = R.layout.item_company_altas,private val pointerMethod: ((name:String) -> Unit)) :
        BaseQuickAdapter<GraphItem, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: GraphItem?) {
            holder.itemView.run {
                findViewById<FastImageView>(R.id.fvAtlas).setUrl(item?.image)
                findViewById<TextView>(R.id.tvContent).setTextOrDefault(item?.name)
                setOnClickListener {
                    pointerMethod.invoke(item?.name ?: "")
                    throttleClick {
                        Navigator.openPage(item?.pageUrl ?: "")
                    }
                }
            }
        }
    }
}
