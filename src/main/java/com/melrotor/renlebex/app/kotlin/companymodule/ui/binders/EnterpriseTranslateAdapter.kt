/*
 * Shows one row per SocialSecurityLogoBean, with a logo loaded using corner value 5 and the
 * company avatar as placeholder, and the name beside it. A null item is not skipped. Its null logo
 * and name go straight to the two extension calls.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.companymodule.model.SocialSecurityLogoBean

class EnterpriseTranslateAdapter(private val layoutRes: Int = R.layout.item_kotlin_company_enterprise_translate)
    : BaseQuickAdapter<SocialSecurityLogoBean, BaseViewHolder>(layoutRes) {

    override fun convert(viewHolder: BaseViewHolder, item: SocialSecurityLogoBean?) {
        viewHolder.itemView.run {
            findViewById<ImageView>(R.id.ivLogo).loadRoundedUrlDefault(item?.logo, 5, placeHolderResId = R.drawable.ic_company_detail_avatar)
            findViewById<TextView>(R.id.tvCompanyName).setTextOrHide(item?.name)
        }
    }
}
