/*
 * Binds an official account into a card: a rounded logo, the name, the account id after a fixed
 * 微信号 label, and the description. The QR code image is hidden on every bind, and no click listener
 * is set. The whole body is skipped for a null item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.model.OfficialAccount
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class CompanyInfoBinder3(manager: FragmentManager) : ItemConverter<OfficialAccount> {

    private var fragmentManager: FragmentManager = manager


    override fun getItemLayoutId(): Int {
        return R.layout.company_item_officia_likely_account_view
    }

    override fun convert(
        item: OfficialAccount?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {


        // A null item leaves the row's previous content in place.
        item?.apply {
            helper.itemView.apply {
                val mQrCodeImageView = findViewById<ImageView>(R.id.ivCompanyLogo)
                // Same 4dp rounded logo as the other company cards, converted to pixels for the
                // current screen density.
                mQrCodeImageView.loadRoundedUrlDefault(icon, DimenUtils.dpToPx(4))
                findViewById<TextView>(R.id.tvCompanyName).text = name
                // The label is a hard-coded literal, not a string resource, so it does not change
                // with locale.
                findViewById<TextView>(R.id.tvAccountNum).text = "微信号：$wxId"
                findViewById<TextView>(R.id.tvDesc).text = desc
                // The QR code view is looked up with ?., so a layout without it is tolerated.
                findViewById<ImageView>(R.id.ivQrCode)?.goneView()
            }
        }


    }
}
