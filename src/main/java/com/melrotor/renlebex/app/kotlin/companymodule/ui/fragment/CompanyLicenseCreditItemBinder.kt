/*
 * Binds one license-decision row of a multi-type list. The decision number, content, issuing organ
 * and decision date from a CompanyLicenseCreditListBean fill the four title/value pairs of
 * item_mult_text_binder, and the arrow view gets visible(). Tapping the row calls
 * KzRouter.intentLicenseCredit with the bean and the binder's company ids.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseCreditListBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * encCompanyId and companyId are passed unchanged to the router. They are read when the row is
 * tapped, not when it is bound.
 */
class CompanyLicenseCreditItemBinder ( var encCompanyId:String ="",var companyId:Long =0 ) :
    KZViewBinder<CompanyLicenseCreditListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_mult_text_binder
    }

    override fun convert(
        bean: CompanyLicenseCreditListBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.apply {

            // Looked up once per bind for the four title strings below.
            val resources = helper.itemView.context.resources
            helper.itemView.findViewById<ImageView>(R.id.ivArrow)?.apply{
                visible()
            }
            helper.itemView.findViewById<TextView>(R.id.tvTitle1)?.apply{
                // Each title is a bullet, a localized label and a full-width colon.
                text = "\u2022 "+resources.getString(R.string.decision_no)+"："
            }
            helper.itemView.findViewById<TextView>(R.id.tvTitle2)?.apply{
                text = "\u2022 "+resources.getString(R.string.license_content)+"："
            }
            helper.itemView.findViewById<TextView>(R.id.tvTitle3)?.apply{
                text = "\u2022 "+resources.getString(R.string.license_organ)+"："
            }
            helper.itemView.findViewById<TextView>(R.id.tvTitle4)?.apply{
                text = "\u2022 "+resources.getString(R.string.decision_date)+"："
            }
            helper.itemView.findViewById<TextView>(R.id.tvValue1)?.apply{
                textDefaultValue(licenseDocNo.toString())
            }
            helper.itemView.findViewById<TextView>(R.id.tvValue2)?.apply{
                textDefaultValue(content.toString())
            }
            helper.itemView.findViewById<TextView>(R.id.tvValue3)?.apply{
                textDefaultValue(licenseOrg.toString())
            }
            helper.itemView.findViewById<TextView>(R.id.tvValue4)?.apply{
                textDefaultValue(docDateStr.toString())
            }

            // This replaces any listener left from an earlier bind of this recycled view.
            // this@CompanyLicenseCreditItemBinder is needed because inside apply the bare receiver
            // is the bean.
            helper.itemView.setOnClickListener {
                KzRouter.intentLicenseCredit(bean,this@CompanyLicenseCreditItemBinder.companyId,this@CompanyLicenseCreditItemBinder.encCompanyId)
            }
        }
    }

}
