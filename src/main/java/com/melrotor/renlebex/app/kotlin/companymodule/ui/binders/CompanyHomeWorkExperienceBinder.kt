/*
 * Binds the work-time and welfare card of a company home page and opens a detail sheet from it.
 * convert fills a work-time list and a horizontal welfare-label list from companyWorkExperienceVO.
 * It then wires the detail button to log an analytics event and, when the view's context is a
 * FragmentActivity, to call showCompanyWorkTimeWelfareDialog. The dialog shows the same two lists,
 * with welfare labels vertical and divided, in a bottom sheet whose height depends on the entry
 * counts. The card and the dialog both read the one CompanyHomeWorkExperience object captured at
 * bind time.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnDebouncedClick
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeWorkExperience
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import app.multiitem.ItemConverter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import decoration.DividerDecoration
import decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.dialog_company_work_time_welfare.view.*
import kotlinx.android.synthetic.main.item_company_home_work_experience.view.*

class CompanyHomeWorkExperienceBinder : ItemConverter<CompanyHomeTypeBean> {
    override fun getItemLayoutId() = R.layout.item_company_home_work_experience

    // Skips binding when holder, item, itemBean or companyWorkExperienceVO is null; adapters are
    // created anew on each bind, so a recycled holder shows only this item's data.
    override fun convert(adapterItem: CompanyHomeTypeBean?, viewHolder: BaseViewHolder?, position: Int, itemAdapter: KZMultiItemAdapter?) {
        viewHolder?.let { item ->
            adapterItem?.let { adapterItem ->
                adapterItem.itemBean?.companyWorkExperienceVO?.let { companyHomeInfo ->
                    val adapter = WorkTimeAdapter()
                    item.itemView.rcvCompanyWorkTime.adapter = adapter
                    // A null workTime is swapped for an empty list so replaceItems always receives
                    // a list and the card simply shows no rows.
                    adapter.replaceItems(companyHomeInfo.workTime ?: arrayListOf())

                    val welfareAdapter = CompanyHomeEnterpriseWelfareAdapter()
                    item.itemView.rcvCompanyWelfare.adapter = welfareAdapter
                    item.itemView.rcvCompanyWelfare.layoutManager = LinearLayoutManager(item.itemView.rcvCompanyWelfare.context, RecyclerView.HORIZONTAL, false)

                    // The RecyclerView is reused across binds, so the spacing decoration is added
                    // only the first time; otherwise each rebind would add one more.
                    if (item.itemView.rcvCompanyWelfare.itemDecorationCount <= 0) {
                        item.itemView.rcvCompanyWelfare.addItemDecoration(SpaceItemDecoration(0f, 10f))
                    }

                    welfareAdapter.setNewData(companyHomeInfo.welfareLabelList)

                    item.itemView.tvDetail.setOnDebouncedClick {
                        // param1 is the item's companyId, which may be null because itemBean is
                        // read again through a safe call inside the click.
                        ActiveLogRequest.builder().setAction("time_welfare_detail_click").setParam1(adapterItem.itemBean?.companyId).build().send()

                        // Only a FragmentActivity supplies the supportFragmentManager the dialog
                        // needs; with any other context the tap only logs the event and no sheet
                        // appears.
                        if (item.itemView.tvDetail.context is FragmentActivity) {
                            val manager = (item.itemView.tvDetail.context as FragmentActivity).supportFragmentManager
                            showCompanyWorkTimeWelfareDialog(manager, companyHomeInfo)
                        }
                    }
                }
            }
        }
    }

    // A non-empty workTime adds 24 per entry to the 200 base, and each welfare label adds
    // 70. With 3 times and 4 labels, 200 + 72 + 280 = 552, which is clamped to 538. With no times and 5 labels, 200 + 350 = 550,
    // which is clamped to 538. With both empty, 200 is raised to 340.
    private fun showCompanyWorkTimeWelfareDialog(manager: FragmentManager, companyHomeInfo: CompanyHomeWorkExperience) {
        // 按工作时间和福利条目数估算弹窗高度，限制在 340 ~ 538 之间
        var needHeight = 200
        companyHomeInfo.workTime?.let {
            if (it.isNotEmpty()) {
                needHeight += it.size * 24
            }
        }

        companyHomeInfo.welfareLabelList?.let {
            if (it.isNotEmpty()) {
                needHeight += it.size * 70
            }
        }

        // Keeps the height between 340 and 538; for example, 2 times and 1 label give 200 + 48 +
        // 70 = 318, which is raised to 340.
        val realHeight = Math.min(538, Math.max(340, needHeight))

        // The dialog views are filled in convertView from the companyHomeInfo captured here, not
        // from the card's adapters, so the sheet builds its own adapters.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_company_work_time_welfare)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                        // clOuter must be a ConstraintLayout or this cast throws; the synthetic
                        // view lookups below are made on this layout.
                        val layout = holder.getView<ViewGroup>(R.id.clOuter) as ConstraintLayout
                        val adapter = WorkTimeAdapter()
                        layout.rcvCompanyDialogWorkTime.adapter = adapter
                        // As on the card, a null workTime becomes an empty list so the dialog
                        // shows no time rows instead of failing.
                        adapter.replaceItems(companyHomeInfo.workTime ?: arrayListOf())

                        val welfareAdapter = CompanyDialogWelfareAdapter()
                        layout.rvWelfareDialog.adapter = welfareAdapter
                        layout.rvWelfareDialog.layoutManager = LinearLayoutManager(layout.rvWelfareDialog.context, RecyclerView.VERTICAL, false)

                        // The divider decoration is added only while the list has none, so it
                        // cannot be stacked on the same RecyclerView.
                        if (layout.rvWelfareDialog.itemDecorationCount <= 0) {
                            layout.rvWelfareDialog.addItemDecoration(
                                DividerDecoration(
                                    dividerHeight = 28,
                                    dividerColor = R.color.color_0B1019_3
                                )
                            )
                        }

                        welfareAdapter.setNewData(companyHomeInfo.welfareLabelList)

                        // The close tap is debounced and dismisses through the nullable dialog
                        // reference, so it does nothing when dialog is null.
                        layout.ivClose.setOnDebouncedClick {
                            dialog?.dismiss()
                        }
                    }
                })
                .setDimAmount(0.6f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setHeight(realHeight)
                .setAnimStyle(R.style.BottomDialog)
                .show(manager)
    }
}
