/*
 * Shows company products in a list view, with each row's name, introduction and first photo.
 * Tapping a row records an analytics point and opens the company products screen. The company id
 * for both comes from the activity's CompanyViewModel, not from the tapped item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import android.view.View
import android.view.ViewGroup
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyProduct
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyViewModel
import com.melrotor.renlebex.utils.collection.LList
import kotlinx.android.synthetic.main.company_product_item.view.*

class AppAdapter(productProfiles: List<CompanyProduct>) : BaseListViewAdapter<CompanyProduct>(productProfiles) {
    override fun bindItem(position: Int, item: CompanyProduct, holder: BaseListViewHolder, parent: ViewGroup?) {
        holder.itemView.tvAppName.text = item.name
        holder.itemView.tvAppDesc.text = item.introduction
        // Only the first photo is shown as the header; with no photos the header is hidden.
        if (!LList.isEmpty(item.photos)) {
            holder.itemView.ivHeader.visibility = View.VISIBLE
            holder.itemView.ivHeader.setUrl(item.photos[0].photoPath)
        } else {
            // INVISIBLE keeps the header's space, so rows with and without photos keep the same
            // layout.
            holder.itemView.ivHeader.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener {
            // The row's context must be a FragmentActivity or this cast throws, and the
            // activity-scoped provider returns the same CompanyViewModel that other callers in
            // that activity get.
            val viewModel = ViewModelProviders.of(it.context as FragmentActivity)
                    .get(CompanyViewModel::class.java)
            RenleBexPointer.builder()
                    .addAction("company_product_list")
                    .addP1(viewModel.companyId)
                    .addP3(1)
                    .build()
                    .point()

            // Every row opens the same screen for the view model's company, whichever product was
            // tapped.
            KzRouter.intentCompanyProductsActivity(viewModel.companyId)
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.company_product_item
    }
}
