/*
 * Renders the basic-info card on the company home tab as one item type of a multi-item adapter,
 * with all data read from item.itemBean.companyTabCompanyInfo. convert fills the header line,
 * registFinance, registTime and recruitDes. It then sets up a two-line collapsible description
 * whose expand action opens a bottom dialog showing the HTML form of the description. The detail
 * link logs a click and then navigates using the company ids held in itemBean. getItemLayoutId
 * supplies the layout that owns every view id used here.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.text.ExpandableTextHelper
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyTabCompanyInfoBean
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.multiitem.ItemConverter

class CompanyHomeBaseInfoBinder : ItemConverter<CompanyHomeTypeBean> {
    /**
     * Status 2 picks color_519FFF; any other value, including 0, falls to color_6cb161.
     */
    private fun getStatusColor(companyInfo: CompanyTabCompanyInfoBean) = when (companyInfo.status) {
        2 -> R.color.color_519FFF
        else -> R.color.color_6cb161
    }

    override fun convert(item: CompanyHomeTypeBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // Without a holder there is no view to bind. A null item, itemBean or
        // companyTabCompanyInfo binds nothing and leaves the recycled view as it was.
        val itemView = holder?.itemView ?: return
        with(itemView) {
            item?.itemBean?.companyTabCompanyInfo?.let { companyInfo ->
                if (companyInfo.shortName == null || companyInfo.shortName == "") {
                    findViewById<TextView>(R.id.tvCompanyFullNameHint).text = "登记状态："
                    findViewById<TextView>(R.id.tvCompanyFullName).setTextOrDefault(companyInfo.statusDes)
                    findViewById<TextView>(R.id.tvCompanyFullName).setTextColor(ColorUtils.getColor(getStatusColor(companyInfo)))
                } else {
                    findViewById<TextView>(R.id.tvCompanyFullNameHint).text = "公司全称："
                    findViewById<TextView>(R.id.tvCompanyFullName).text = companyInfo.companyFullName
                }
                findViewById<TextView>(R.id.tvRegisterMoney).setTextOrDefault(companyInfo.registFinance)
                findViewById<TextView>(R.id.tvCreateDate).setTextOrDefault(companyInfo.registTime)
                findViewById<TextView>(R.id.tvRecruitDetail).setTextOrDefault(companyInfo.recruitDes)

                // An empty description hides both the text and its divider line. A present one
                // makes both visible again, which matters because rows are reused.
                if (companyInfo.companyDes.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvCompanyAppendViewDesc).goneView()
                    findViewById<View>(R.id.viewLine).goneView()
                } else {
                    findViewById<TextView>(R.id.tvCompanyAppendViewDesc).visibleView()
                    findViewById<View>(R.id.viewLine).visibleView()
                    // The helper limits the description to two lines with an expand suffix. If
                    // buildText returns null, no action click is attached.
                    val textHelper = ExpandableTextHelper(findViewById<TextView>(R.id.tvCompanyAppendViewDesc))
                    textHelper.setText(companyInfo.companyDes?.trim().orEmpty())
                    textHelper.setExpandText("...   更多")
                    textHelper.setMaxLines(2)
                    textHelper.buildText()?.let { text ->
                        // Clicking the "more" action arms a click handler that opens the full description dialog
                        textHelper.setActionClick(6, text.length, R.color.color_0d84ff) {
                            findViewById<TextView>(R.id.tvCompanyAppendViewDesc).clickWithInterval {
                                // The dialog needs a FragmentManager, so it is shown only when the
                                // view's context is a FragmentActivity; any other context makes
                                // the click do nothing.
                                val context = findViewById<TextView>(R.id.tvDetail).context
                                if (context is FragmentActivity) {
                                    showCompanyDescDialog(companyInfo, context.supportFragmentManager)
                                }
                            }
                        }
                    }
                    textHelper.setEnabled(false)
                }
                findViewById<TextView>(R.id.tvDetail).clickWithInterval {
                    ActiveLogRequest.builder()
                        .setAction("company_information_detail_click")
                        .setParam1(item.itemBean?.companyId).build().send()
                    // A null companyId goes to the log as null but becomes 0 for navigation, while
                    // encCompanyId is passed even when null.
                    Navigator.openCompanyIndustryCommerce(item.itemBean?.companyId ?: 0, item.itemBean?.encCompanyId)
                }
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_home_tab_item_base_info
    }

    private fun showCompanyDescDialog(companyInfo: CompanyTabCompanyInfoBean, manager: FragmentManager) {
        val dialogDescBackListener = object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dLayer: BaseNiceDialog?) {
                val dialog = holder.getView<ConstraintLayout>(R.id.llContainer)
                dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                    dLayer?.dismiss()
                }
                // The dialog renders companyDesHtml rather than the trimmed plain text. API 24 and
                // above use the overload that takes a mode flag; older versions use the deprecated
                // one-argument form.
                val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(companyInfo.companyDesHtml, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(companyInfo.companyDesHtml)
                }
                dialog.findViewById<TextView>(R.id.tvContent).text = html
            }
        }
        // The dialog sits at the bottom with 0.6 dimming and the CompanyBaseInfoDialog animation,
        // and it closes on an outside tap or on the close icon.
        NiceDialog.init().setLayoutId(R.layout.company_jd_info_dialog).setConvertListener(dialogDescBackListener)
            .setDimAmount(0.6f).setShowBottom(true).setOutCancel(true).setHeight(328).setAnimStyle(R.style.CompanyBaseInfoDialog).show(manager)
    }
}
