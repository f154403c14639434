/*
 * Binds an OfficialAccountResult to a card that shows a rounded logo, the account name, its WeChat
 * id under a fixed label and a description. The QR-code image is hidden on every bind. The
 * FragmentManager passed in is kept as a property.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.companymodule.model.OfficialAccountResult
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class OfficialAccountItemBinder(var manager: FragmentManager) : KZViewBinder<OfficialAccountResult> {

    override fun convert(
        bean: OfficialAccountResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.let {
            // The logo is loaded from the icon URL with a 4dp corner radius, converted to pixels
            // by dp2px.
            helper.itemView.findViewById<ImageView>(R.id.ivCompanyLogo).setUrlAsRound(it.icon, 4.dp2px())
            helper.itemView.findViewById<TextView>(R.id.tvCompanyName).apply { text = it.name }
            // The id is shown after a fixed label, and a null wxId is rendered by the template as
            // the text "null".
            helper.itemView.findViewById<TextView>(R.id.tvAccountNum).apply { text = "微信号：${it.wxId}"}
            helper.itemView.findViewById<TextView>(R.id.tvDesc).apply { text = it.desc}
            // Only this lookup uses a safe call, so the binder works with a layout that has no
            // ivQrCode view. The earlier lookups assume their views exist.
            helper.itemView.findViewById<ImageView>(R.id.ivQrCode)?.apply {
                this.gone()
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_official_account
    }
}
