/*
 * Binds a product row whose nested RecyclerView lists at most the first two product profiles of a
 * company. onExpose reports the row's exposure once per item while isShowFragment is true. Any
 * child click in the list opens the company's full product page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_business_item_product.view.*

@Deprecated("v3.1.6废除")
class CompanyBusinessProductBinder: KZViewBinder<CompanyBusinessBean> {
    //是否要上报曝光
    var isShowFragment: Boolean = false

    override fun onExpose(
        item: CompanyBusinessBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter,
    ) {
        item?: return
        // 曝光只上报一次
        if (!item.isShowProductModule && isShowFragment) {
            item.isShowProductModule = true
            // P2 is 6 for this module's exposure. It is logged only on the first exposure, because
            // the item flag was set just above.
            RenleBexPointer.builder()
                .addAction("company-business-module-expose")
                .addP1(item.companyId)
                .addP2(6)
                .build().point()
        }
    }

    // Not bound by convert; each row's RecyclerView holds its own adapter.
    private val itemAdapter by lazy {
        CompanyBusinessProductItemAdapter()
    }

    override fun convert(
        item: CompanyBusinessBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter,
    ) {
        // This reuses the adapter already attached to the recycled row's RecyclerView and creates
        // a new one only when none is set.
        val rowAdapter = (holder?.itemView?.rvCompanyBusinessProduct?.adapter as? CompanyBusinessProductItemAdapter)
            ?: CompanyBusinessProductItemAdapter()
        holder?.itemView?.rvCompanyBusinessProduct?.apply {
            // A new LinearLayoutManager is assigned on every bind.
            layoutManager = LinearLayoutManager(holder.itemView.context)
        }?.also { recyclerView ->
            recyclerView.adapter = rowAdapter
        }
        val list = item?.productProfiles
        // With 5 products, subList(0, 2) shows indices 0 and 1. With 2 or fewer products, or a
        // null list, the else branch passes the list as it is.
        if (list != null && list.size > 2) {
            rowAdapter.setNewData(list.subList(0, 2))
        } else {
            rowAdapter.setNewData(item?.productProfiles)
        }
        // A null companyId becomes 0L in the route call.
        rowAdapter.setOnItemChildClickListener { _, _, _ ->
            KzRouter.intentCompanyProductsActivity(item?.companyId ?: 0L)
        }
    }

    override fun getItemLayoutId() = R.layout.company_business_item_product
}
