/*
 * Binds the business-profile card of a company detail list: `convert` sets the entry badges from
 * `companyIndexCount`, then wires every entry's click handler against the same item. Clicks on the
 * list entries all go through `trackClick` first and only navigate when the matching count is
 * non-null and non-zero. Clicks on contact, website, email and address open bottom dialogs built
 * from `phoneEmaiWebAddressVO`. The invoice entry opens a full dialog only when the invoice header
 * is complete. `onExpose` logs one exposure per item bean while exposure logging is switched on by
 * `setExposeEnabled`.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.copyText
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.KzAddressView.CompanyAddressItem
import com.melrotor.renlebex.app.kotlin.common.view.KzAddressView
import com.melrotor.renlebex.app.kotlin.common.view.KzContactView
import com.melrotor.renlebex.app.kotlin.common.view.KzContactView.CompanyContactItem
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.CompanyDetail2
import app.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyInvoiceBean
import app.multiitem.ItemConverter

class CompanyBusinessProfileBinder : ItemConverter<CompanyEnterpriseListBean> {

    /**
     * Gate for exposure logging in `onExpose`. It starts false, so no exposure event is sent until
     * a caller turns it on.
     */
    private var exposeEnabled: Boolean = false

    /**
     * While this is false, `onExpose` neither logs nor marks the bean. An item seen before
     * enabling is therefore still logged the first time it is exposed afterwards.
     */
    fun setExposeEnabled(enabled: Boolean) {
        exposeEnabled = enabled
    }

    override fun getItemLayoutId(): Int = R.layout.item_company_business_profile_view_node

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Badges are written only when the item carries a `companyIndexCount` and the holder has a
        // view. Otherwise the badge step is skipped, but the click wiring below still runs.
        item?.itemBean?.companyIndexCount?.takeIf { holder?.itemView != null }?.let { count ->
            holder?.itemView?.apply {
                findViewById<TextIconAngleView>(R.id.tvCompanyHolder).updateBadge(count.stockCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyManager).updateBadge(count.executiveCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyInvestment).updateBadge(count.investCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyChangeRecords).updateBadge(count.changeRecord)
                findViewById<TextIconAngleView>(R.id.tvCompanyTeams).updateBadge(count.teamCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyBeneficiary)?.updateBadge(count.beneficiaryCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyHoldingCompany)?.updateBadge(count.holdingCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyNews)?.updateBadge(count.companyNewsCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyPhone)?.updateBadge(count.phoneCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyWebsite)?.updateBadge(count.webCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyAddress)?.updateBadge(count.addressCount)
                findViewById<TextIconAngleView>(R.id.tvCompanyEmail)?.updateBadge(count.emailCount)
            }
        }
        // Every listener is set again on each bind. Recycled holders then act on the current
        // `item` rather than the one they were first bound to.
        holder?.itemView?.apply {
            findViewById<TextIconAngleView>(R.id.tvCompanyBusinessBasic).setOnClickListener { onBasicClick(item, it) }
            findViewById<TextIconAngleView>(R.id.tvCompanyHolder).setOnClickListener { onStockClick(item, it) }
            findViewById<TextIconAngleView>(R.id.tvCompanyManager).setOnClickListener { onExecutiveClick(item, it) }
            findViewById<TextIconAngleView>(R.id.tvCompanyInvestment).setOnClickListener { onInvestClick(item, it) }
            findViewById<TextIconAngleView>(R.id.tvCompanyChangeRecords).setOnClickListener { onChangeRecordClick(item, it) }
            findViewById<TextIconAngleView>(R.id.tvCompanyTeams).setOnClickListener { onTeamClick(item, it) }
            findViewById<TextIconAngleView>(R.id.tvCompanyBeneficiary).setOnClickListener { onBeneficiaryClick(item, it) }
            findViewById<TextIconAngleView>(R.id.tvCompanyHoldingCompany).setOnClickListener { onHoldingClick(item, it) }
            findViewById<TextIconAngleView>(R.id.tvCompanyNews).setOnClickListener { onNewsClick(item, it) }

            // The header counts as complete only when company name, address and taxpayer identity
            // are all non-null and non-empty. For example, a blank address yields null here, and
            // the entry is shown unchecked.
            val invoiceHeader = item?.itemBean?.companyInvoiceVO?.takeIf {
                it.companyName.isNullOrEmpty().not() && it.address.isNullOrEmpty().not() && it.taxpayerIdentity.isNullOrEmpty().not()
            }
            findViewById<TextIconAngleView>(R.id.tvInvoiceHeader).updateCheckState(invoiceHeader != null)
            // The second null check lets the click lambda reach `companyInvoiceVO` through the
            // smart-cast `item`. The lambda reads the field again at click time rather than
            // reusing `invoiceHeader`.
            if (invoiceHeader != null && item?.itemBean?.companyInvoiceVO != null) {
                findViewById<TextIconAngleView>(R.id.tvInvoiceHeader).setOnClickWithInterval {
                    item.itemBean.companyInvoiceVO?.let {
                        showInvoiceDialog(it, findViewById(R.id.tvInvoiceHeader))
                    }
                }
            } else {
                // Clearing the listener matters because holders are reused: a view last bound to a
                // company with a complete header would otherwise still open that company's dialog.
                findViewById<TextIconAngleView>(R.id.tvInvoiceHeader).setOnClickListener(null)
            }
            // The phone, website, email and address entries check their own count at click time.
            // With a null or zero count the click does nothing, and no event is logged for these
            // entries.
            findViewById<TextIconAngleView>(R.id.tvCompanyPhone).setOnClickWithInterval {
                if (hasPositiveCount(item?.itemBean?.companyIndexCount?.phoneCount)) {
                    item?.itemBean?.phoneEmaiWebAddressVO?.let {
                        // The title passed here is also compared against string resources inside
                        // `showContactDialog` to decide which list to show. If it matches none of
                        // them, the dialog opens with an empty list.
                        showContactDialog(it, findViewById(R.id.tvCompanyPhone), "电话")
                    }
                }
            }
            findViewById<TextIconAngleView>(R.id.tvCompanyWebsite).setOnClickWithInterval {
                if (hasPositiveCount(item?.itemBean?.companyIndexCount?.webCount)) {
                    item?.itemBean?.phoneEmaiWebAddressVO?.let {
                        showContactDialog(it, findViewById(R.id.tvCompanyWebsite), "官网")
                    }
                }
            }
            findViewById<TextIconAngleView>(R.id.tvCompanyEmail).setOnClickWithInterval {
                if (hasPositiveCount(item?.itemBean?.companyIndexCount?.emailCount)) {
                    item?.itemBean?.phoneEmaiWebAddressVO?.let {
                        showContactDialog(it, findViewById(R.id.tvCompanyEmail), "邮箱")
                    }
                }
            }
            findViewById<TextIconAngleView>(R.id.tvCompanyAddress).setOnClickWithInterval {
                if (hasPositiveCount(item?.itemBean?.companyIndexCount?.addressCount)) {
                    item?.itemBean?.phoneEmaiWebAddressVO?.let {
                        showAddressDialog(it, findViewById(R.id.tvCompanyAddress))
                    }
                }
            }
        }
    }

    /**
     * True for any non-null value other than zero. For example, null → false, 0 → false, 3 → true.
     */
    private fun hasPositiveCount(count: Int?): Boolean = count != null && count != 0

    /**
     * Shows only when the view's context is a `FragmentActivity`, since the dialog needs its
     * `supportFragmentManager`. With any other context the call silently does nothing.
     */
    private fun showAddressDialog(contactInfo: CompanyDetail2.PhoneEmailWebAddress, view: View) {
        (view.context as? FragmentActivity)?.let {
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_view_address)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                        val root = holder.getView<ConstraintLayout>(R.id.cl).apply {
                            findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                                dialog?.dismiss()
                            }
                        }
                        val addressView = root.findViewById<KzAddressView>(R.id.addressView)
                        val list = mutableListOf<CompanyAddressItem>()
                        // Each address becomes a row only when it is non-null and non-empty, so
                        // the list holds zero, one or two rows. The business address is always
                        // placed ahead of the home address.
                        contactInfo.companyAddressVO?.bussinessAddress?.takeIf { s -> s.isNotEmpty() }?.let { businessAddress ->
                            list.add(CompanyAddressItem("工商注册地址", businessAddress))
                        }
                        contactInfo.companyAddressVO?.homeAddress?.takeIf { s -> s.isNotEmpty() }?.let { homeAddress ->
                            list.add(CompanyAddressItem("办公地址",homeAddress))
                        }
                        // An empty list is still handed to the view when both addresses are
                        // missing.
                        addressView.setAddressData(list)
                    }
                })
                .setDimAmount(0.6f)
                .setOutCancel(true)
                .setShowBottom(true)
                .setWidth(360)
                .setAnimStyle(R.style.alert_dialog)
                .show(it.supportFragmentManager)
        }
    }

    /**
     * Builds one header row followed by one row per entry for the kind selected by `title`. The
     * same `contactInfo` serves all three kinds.
     */
    private fun showContactDialog(contactInfo: CompanyDetail2.PhoneEmailWebAddress, view: View, title: String) {
        (view.context as? FragmentActivity)?.let {
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_view_contact)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                        val root = holder.getView<ConstraintLayout>(R.id.clRoot)
                        val list = mutableListOf<CompanyContactItem>()
                        root.findViewById<TextView>(R.id.tvTitleContact).text = title
                        // The kind is chosen by comparing the displayed title to localized
                        // resources, so the literal passed by the caller must equal the resource
                        // text. Otherwise no branch runs.
                        if (title == root.resources.getString(R.string.phone)) {
                            // The header row is added only when the list has entries. It is marked
                            // with `mItemType = 1`, and its count falls back to 0 when
                            // `phoneCount` is null.
                            contactInfo.phoneList?.takeIf { l -> l.isNotEmpty() }?.let {
                                list.add(CompanyContactItem(content = "公司电话", count = contactInfo.phoneCount ?: 0).apply {
                                    mItemType = 1
                                })
                                contactInfo.phoneList?.forEach { p ->
                                    list.add(CompanyContactItem(content = p))
                                }
                            }
                        } else if (title == root.resources.getString(R.string.email)) {
                            contactInfo.emailList?.takeIf { l -> l.isNotEmpty() }?.let {
                                // Unlike the phone and website headers, the email header also
                                // passes `type = 1`. Each email row is tagged with `source = 1`.
                                list.add(CompanyContactItem(content = "公司邮箱", count = contactInfo.emailCount ?: 0, type = 1).apply {
                                    mItemType = 1
                                })
                                contactInfo.emailList?.forEach { e ->
                                    list.add(CompanyContactItem(content = e).apply { source = 1 })
                                }
                            }
                        } else if (title == root.resources.getString(R.string.website)) {
                            contactInfo.webList?.takeIf { l -> l.isNotEmpty() }?.let {
                                list.add(CompanyContactItem(content = "公司官网", count = contactInfo.webCount ?: 0).apply {
                                    mItemType = 1
                                })
                                // Website rows are flagged with `isWeb = true`, which phone and
                                // email rows never set.
                                contactInfo.webList?.forEach { w ->
                                    list.add(CompanyContactItem(content = w, isWeb = true))
                                }
                            }
                        }
                        // This is called whatever the branch outcome, so an unmatched title or an
                        // empty list still reaches the view as an empty list.
                        root.findViewById<KzContactView>(R.id.cvContacts)?.setDataForContacts(list)
                        // `clSource` is shown by tapping `tvQuestion`. It is hidden again by
                        // tapping either `clContactDialog` or `tvBottom`.
                        root.findViewById<TextView>(R.id.tvQuestion)?.setOnClickListener {
                            root.findViewById<ConstraintLayout>(R.id.clSource).visibleView()
                        }
                        root.findViewById<ConstraintLayout>(R.id.clContactDialog)?.setOnClickListener {
                            root.findViewById<ConstraintLayout>(R.id.clSource).goneView()
                        }
                        root.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dialog?.dismiss() }
                        root.findViewById<TextView>(R.id.tvBottom)?.setOnClickListener {
                            root.findViewById<ConstraintLayout>(R.id.clSource)?.goneView()
                        }
                    }
                })
                .setDimAmount(0.6f)
                .setOutCancel(true)
                .setShowBottom(true)
                .setWidth(360)
                .setAnimStyle(R.style.alert_dialog)
                .show(it.supportFragmentManager)
        }
    }

    /**
     * Shows nothing unless the view's context is a `FragmentActivity`. Each field shows its value
     * through `setTextOrDefault`.
     */
    private fun showInvoiceDialog(invoice: CompanyInvoiceBean, view: View) {
        (view.context as? FragmentActivity)?.let {
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_view_invoice)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                        holder.getView<ConstraintLayout>(R.id.clInvoice).apply {
                            findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                                dialog?.dismiss()
                            }
                            findViewById<TextView>(R.id.tvName).apply {
                                setTextOrDefault(invoice.companyName)
                                // A long press copies just that one field and returns true, so the
                                // long click is consumed.
                                setOnLongClickListener {
                                    copyText(copyContent = invoice.companyName, tips = "企业名称复制成功")
                                    true
                                }
                            }
                            findViewById<TextView>(R.id.tvTaxNumber).apply {
                                setTextOrDefault(invoice.taxpayerIdentity)
                                setOnLongClickListener {
                                    copyText(copyContent = invoice.taxpayerIdentity, tips = "企业税号复制成功")
                                    true
                                }
                            }
                            findViewById<TextView>(R.id.tvAddress).apply {
                                setTextOrDefault(invoice.address)
                                setOnLongClickListener {
                                    copyText(copyContent = invoice.address, tips = "企业地址复制成功")
                                    true
                                }
                            }
                            // The dialog is dismissed before copying. The combined text puts "-"
                            // in place of a null tax number or address; the company name is
                            // inserted as it stands.
                            findViewById<TextView>(R.id.tvCopy).setOnClickListener {
                                dialog?.dismiss()
                                copyText(
                                    copyContent = "名称：${invoice.companyName}\n税号：${invoice.taxpayerIdentity ?: "-"}\n地址：${invoice.address ?: "-"}",
                                    tips = "全部发票抬头信息复制成功"
                                )
                            }
                        }
                    }
                })
                .setDimAmount(0.6f)
                .setShowBottom(false)
                .setWidth(-1)
                .setHeight(-1)
                .show(it.supportFragmentManager)
        }
    }

    /**
     * Logs at most once per item bean. The `isProfileShow` flag on the bean, not state in this
     * binder, records that the event was sent, so it lasts as long as the bean does.
     */
    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        view: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item ?: return
        // The flag is set before sending, so a repeated expose of the same bean sends nothing
        // more.
        if (!item.itemBean.isProfileShow && exposeEnabled) {
            item.itemBean.isProfileShow = true
            ActiveLogRequest.builder()
                .setEventName("company-business-module-expose")
                .setCompanyId(item.itemBean.companyId)
                .setModule(4)
                .build()
                .send()
        }
    }

    /**
     * The click is logged before the null check, so a tap is tracked even when the item or company
     * id is missing. This entry needs no count: it navigates whenever both the item and
     * `companyId` are present.
     */
    private fun onBasicClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 1)
        if (item == null || companyId == null) return
        Navigator.openCompanyIndustryCommerce(companyId, item.itemBean.encCompanyId)
    }

    /**
     * The stock, executive and investment entries navigate with only `encCompanyId`, which may be
     * null. The change-record, team, beneficiary and holding entries also pass `companyId`.
     */
    private fun onStockClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 2)
        if (hasPositiveCount(item?.itemBean?.companyIndexCount?.stockCount)) {
            // Reached only when `stockCount` is non-null and non-zero, so the target page is not
            // opened for a company with no shareholders listed.
            Navigator.openCompanyShareholders(item?.itemBean?.encCompanyId)
        }
    }

    private fun onExecutiveClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 3)
        if (hasPositiveCount(item?.itemBean?.companyIndexCount?.executiveCount)) {
            Navigator.openCompanyManagerPeople(item?.itemBean?.encCompanyId)
        }
    }

    private fun onInvestClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 4)
        if (hasPositiveCount(item?.itemBean?.companyIndexCount?.investCount)) {
            Navigator.openCompanyInvestment(item?.itemBean?.encCompanyId)
        }
    }

    /**
     * Follows the same track-then-check pattern with position 5, gated by `changeRecord`.
     */
    private fun onChangeRecordClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 5)
        if (hasPositiveCount(item?.itemBean?.companyIndexCount?.changeRecord)) {
            Navigator.openBusinessChangeRecord(item?.itemBean?.companyId, item?.itemBean?.encCompanyId)
        }
    }

    /**
     * Position 6, gated by `teamCount`.
     */
    private fun onTeamClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 6)
        if (hasPositiveCount(item?.itemBean?.companyIndexCount?.teamCount)) {
            Navigator.openBusinessCoreTeams(item?.itemBean?.companyId, item?.itemBean?.encCompanyId)
        }
    }

    private fun onBeneficiaryClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 7)
        if (hasPositiveCount(item?.itemBean?.companyIndexCount?.beneficiaryCount)) {
            // This is the only navigation that replaces a null `companyId` with `0L` before
            // passing it on.
            Navigator.openBusinessBeneficiary(item?.itemBean?.companyId ?: 0L, item?.itemBean?.encCompanyId)
        }
    }

    /**
     * Position 8, gated by `holdingCount`.
     */
    private fun onHoldingClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 8)
        if (hasPositiveCount(item?.itemBean?.companyIndexCount?.holdingCount)) {
            Navigator.openBusinessHold(item?.itemBean?.companyId, item?.itemBean?.encCompanyId)
        }
    }

    private fun onNewsClick(item: CompanyEnterpriseListBean?, view: View) {
        val companyId = item?.itemBean?.companyId
        trackClick(companyId, 9)
        if (hasPositiveCount(item?.itemBean?.companyIndexCount?.companyNewsCount)) {
            // News needs both a non-zero `companyNewsCount` and a non-null `companyId`, and it
            // passes no encrypted id.
            companyId?.let {
                Navigator.openCompanyNewsList(companyId)
            }
        }
    }

    /**
     * `position` identifies the tapped entry: 1 basic, 2 stock, 3 executive, 4 invest, 5 change
     * record, 6 team, 7 beneficiary, 8 holding, 9 news. The module value 4 matches the exposure
     * event in `onExpose`, and `companyId` may be null.
     */
    private fun trackClick(companyId: Long?, position: Int) {
        ActiveLogRequest.builder()
            .setEventName("company-business-module-click")
            .setCompanyId(companyId)
            .setModule(4)
            .setPosition(position)
            .build()
            .send()
    }
}
