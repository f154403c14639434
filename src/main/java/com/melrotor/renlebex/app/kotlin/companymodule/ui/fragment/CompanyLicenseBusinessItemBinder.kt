/*
 * Binds one business-license row of a multi-type list. It fills four bullet-prefixed titles and
 * their values from a CompanyLicenseBusinessListBean into the shared item_mult_text_binder layout
 * and calls visible() on the arrow view. Tapping the row routes through KzRouter with the bean and
 * the company ids held by the binder.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseBusinessListBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * Both ids are read inside the click lambda when the row is tapped, not when it is bound, so
 * changing them later affects rows that are already on screen.
 */
class CompanyLicenseBusinessItemBinder ( var encCompanyId:String ="",var companyId:Long =0 ) :
    KZViewBinder<CompanyLicenseBusinessListBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_mult_text_binder
    }

    override fun convert(
        bean: CompanyLicenseBusinessListBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean leaves the recycled row's views as they were last bound.
        bean?.apply {

            val resources = helper.itemView.context.resources
            // findViewById returns null when the layout lacks the id, and the safe call then skips
            // that view.
            helper.itemView.findViewById<ImageView>(R.id.ivArrow)?.apply{
                visible()
            }
            helper.itemView.findViewById<TextView>(R.id.tvTitle1)?.apply{
                text = "\u2022 "+resources.getString(R.string.license_file_code)+"："
            }
            helper.itemView.findViewById<TextView>(R.id.tvTitle2)?.apply{
                text = "\u2022 "+resources.getString(R.string.license_file_name)+"："
            }
            helper.itemView.findViewById<TextView>(R.id.tvTitle3)?.apply{
                text = "\u2022 "+resources.getString(R.string.license_organ)+"："
            }
            helper.itemView.findViewById<TextView>(R.id.tvTitle4)?.apply{
                text = "\u2022 "+resources.getString(R.string.valid_from_date)+"："
            }
            helper.itemView.findViewById<TextView>(R.id.tvValue1)?.apply{
                textDefaultValue(licenseDocNo.toString())
            }
            helper.itemView.findViewById<TextView>(R.id.tvValue2)?.apply{
                textDefaultValue(licenseDocName.toString())
            }
            helper.itemView.findViewById<TextView>(R.id.tvValue3)?.apply{
                textDefaultValue(licenseOrg.toString())
            }
            helper.itemView.findViewById<TextView>(R.id.tvValue4)?.apply{
                textDefaultValue(validityFromDateStr.toString())
            }

            // The listener is set on every bind so a recycled row opens the bean it now shows. The
            // qualified this@ reads the binder's ids rather than anything resolved against the
            // bean, which is the receiver inside apply.
            helper.itemView.setOnClickListener {
                KzRouter.intentLicenseBusiness(bean,this@CompanyLicenseBusinessItemBinder.companyId,this@CompanyLicenseBusinessItemBinder.encCompanyId)
            }
        }
    }
}
