/*
 * Binds each company executive into a card with an avatar (falling back to a default image), name,
 * position, support count and introduction, using a fixed placeholder when the introduction is
 * empty. Every bound card gets an explicit pixel size, and the width depends on whether the list
 * holds one executive or several. Tapping a card first logs an event tagged with the company id
 * from the hosting activity's CompanyDetailViewModel. It then opens the executive viewer with the
 * adapter's whole data list and the tapped position.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setImageOrUrl
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDetailViewModel
import app.model.CompanyExecutive
import com.melrotor.renlebex.view.image.FastImageView
import util.screen.ScreenUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import analytics.ActiveLogRequest

class CompanyManagerAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.app_item_manager) :
    BaseQuickAdapter<CompanyExecutive, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, ceo: CompanyExecutive?) {
        val root = helper.itemView ?: return
        // A null item returns before anything is set, so the recycled holder keeps the texts and
        // click listener from its previous binding.
        if (ceo == null) {
            return
        }
        val ivManagerHeader: FastImageView = root.findViewById(R.id.ivManagerHeader)
        ivManagerHeader.setImageOrUrl(ceo.headUrl, R.drawable.app_head_default)
        val name: TextView = root.findViewById(R.id.tvManagerName)
        name.text = ceo.name
        val title: TextView = root.findViewById(R.id.tvTitle)
        title.text = ceo.positionName
        val tvSupportCount: TextView = root.findViewById(R.id.tvSupportCount)
        tvSupportCount.text = "${ceo.likeCount}个支持"
        val tvManagerDesc: TextView = root.findViewById(R.id.tvManagerDesc)
        tvManagerDesc.text =
            if (TextUtils.isEmpty(ceo.introduction)) "暂无介绍" else ceo.introduction


        // Width follows the adapter's total item count, not this row's position. One executive
        // gets screen width minus 36dp; several get screen width minus 63dp. For example, on a
        // 1080px screen at density 3, one item is 1080-108=972px wide and several are
        // 1080-189=891px wide. Rows bound before the count changes keep their old width until they
        // are rebound.
        val width: Int
        if (itemCount == 1) {
            width = ScreenUtils.getScreenWidth(App.instance) - DensityUtils.dpToPx(36f)
        } else {
            width = ScreenUtils.getScreenWidth(App.instance) - DensityUtils.dpToPx(63f)
        }
        val height = DensityUtils.dpToPx(140f)
        // Fresh RecyclerView params replace the layout's own, so any margins from the item layout
        // are dropped; the height is fixed at 140dp.
        root.layoutParams = RecyclerView.LayoutParams(width, height)
        // The ViewModel is looked up on every tap from the view's context, which must be a
        // FragmentActivity for the cast to succeed.
        root.setOnClickListener { v ->
            val viewModel =
                ViewModelProviders.of(v.context as FragmentActivity)[CompanyDetailViewModel::class.java]
            ActiveLogRequest.builder().eventName("company_home_ceo")
                .companyId(viewModel.companyId).itemId(ceo.id).build().send()
            // adapterPosition is read at click time, so it reflects moves made since binding; the
            // cast requires the adapter's data list to be an ArrayList.
            Navigator.openBoss(mData as ArrayList<CompanyExecutive>, helper.adapterPosition)
        }
    }
}
