/*
 * Shows a company's products as rows with name, introduction and first photo. Tapping any row logs
 * a product-list action for the company held by the hosting activity's CompanyDetailViewModel and
 * then opens that company's detail page.
 */
package company.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import analytics.ActiveLogRequest
import app.model.CompanyProduct
import app.util3.ListUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDetailViewModel
import com.melrotor.renlebex.view.image.FastImageView

class ProductListAdapter(list: List<CompanyProduct>?) : BaseListAdapter<CompanyProduct>(list) {

    override fun getLayoutId(): Int {
        return R.layout.company_detail_list_item_product
    }

    override fun bindView(position: Int, item: CompanyProduct, holder: BaseListViewHolder, parent: ViewGroup?) {
        holder.itemView.findViewById<TextView>(R.id.tvAppName).text = item.name
        holder.itemView.findViewById<TextView>(R.id.tvAppDesc).text = item.introduction
        // The image is set only when photos exist; otherwise it is hidden, so a recycled row does
        // not keep its previous image.
        val ivHeader = holder.itemView.findViewById<FastImageView>(R.id.ivHeader)
        if(!ListUtils.isNullOrEmpty(item.photos)){
            ivHeader.visibility = View.VISIBLE
            // Only the first photo's path is used.
            ivHeader.setUrl(item.photos[0].photoPath)
        } else {
            // INVISIBLE keeps the image's space, so rows without photos keep the same layout.
            ivHeader.visibility = View.INVISIBLE
        }

        // The listener is set again on every bind and does not use the item, only the clicked
        // view.
        holder.itemView.setOnClickListener { view ->
            openProductList(view)
        }
    }

    private fun openProductList(view:View) {
        // The row's context must be a FragmentActivity or the cast throws; the view model is the
        // one scoped to that activity.
        val viewModel = ViewModelProviders.of((view.context as FragmentActivity))[CompanyDetailViewModel::class.java]
        ActiveLogRequest.builder().action("company_product_list")
                .companyId(viewModel.companyId)
                .type(1)
                .build().send()
        navigator.openCompanyDetail(viewModel.companyId)
    }
}
