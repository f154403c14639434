/*
 * Binds one enforcement case (ExecutedPersonBean) into a shared multi-line text layout. It shows
 * the case number as the title and three labelled rows. A tap may show the subscribe guide and
 * then routes to the detail page, passing the company id and page source stored by the
 * constructor.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import app.model.ExecutedPersonBean
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClickListener
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SubscribeGuideViewModel
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class PunishCaseBinder : ItemConverter<ExecutedPersonBean> {
    var viewModel: SubscribeGuideViewModel
    var pageSource: String?
    var companyId: Long

    constructor(pageSource: String?, companyId: Long, viewModel: SubscribeGuideViewModel) {
        this.pageSource = pageSource
        this.companyId = companyId
        this.viewModel = viewModel
    }

    override fun getItemLayoutId(): Int = R.layout.item_multy_line_text

    override fun convert(
        item: ExecutedPersonBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before any binding, so the view keeps whatever the previous bind set
        // on it.
        item?: return
        val resources = helper.itemView.context.resources
        helper.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrGone(item.caseNumber)
        // Each label is a bullet, then a string looked up by its raw resource id, then a
        // full-width colon; the three values below line up with these labels in order.
        helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text =
            "• ${resources.getString(2131886303)}："
        helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text =
            "• ${resources.getString(2131886485)}："
        helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text =
            "• ${resources.getString(2131887585)}："
        helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.setTextOrHide(item.executeSubject.toString())
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.setTextOrHide(item.executeGov.toString())
        helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.setTextOrHide(item.punishShowDateStr.toString())
        // The layout has five label/value rows and this binder uses three, so both the labels and
        // the values of rows 4 and 5 are hidden on every bind.
        helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.goneView()
        helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.goneView()
        helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.goneView()
        helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.goneView()
        // The subscribe guide is requested only when notifications are disabled. Navigation to the
        // detail page happens either way, after that check.
        helper.itemView.setThrottledClickListener {
            if (!PermissionUtils.isNotificationEnabled()) {
                viewModel.showGuideIfNeeded()
            }
            RouteNavigator
                .openPunishDetail(
                    punishInfoBean = item,
                    companyId = companyId,
                    pageSource = pageSource
                )
        }
    }

}
