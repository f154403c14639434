/*
 * Builds the content of the company filter dialog: a close icon, a title, reset and confirm
 * buttons, and a four-column grid of the given companies. The selection lives in
 * activity.mViewModel.selectedCompanies, which is shared with the activity. Reset empties that
 * list and redraws the grid. Confirm reads the list's size to restyle the activity's company
 * filter button, calls activity.onRefresh, closes the dialog and logs an analytics event. Nothing
 * in the activity changes until confirm is pressed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickAction
import com.lordera.renlebex.inspector.view.item.GridDividerDecoration
import app.ui.extensions.getActivityColor
import app.ui.extensions.getViewColor
import app.model.GoodCompanyBean

/**
 * 公司筛选弹窗
 * @property activity PositionGroupInterviewActivity
 * @property companies List<GoodCompanyBean>
 */
class CompanyFilterConvertListener(private val activity: PositionGroupInterviewActivity, private val companies: List<GoodCompanyBean>) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        // Widens the tap area of the small close icon by 30 dp before the dismiss action is
        // attached, so the icon is easier to hit.
        ClickUtils.expandClickArea(holder.convertView.findViewById<ImageView>(R.id.iv_dialog_close), 30.dp)
        holder.convertView.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickAction { dialog?.dismissAllowingStateLoss() }

        holder.convertView.findViewById<TextView>(R.id.tv_filter_dialog_title).text = "筛公司"
        holder.convertView.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_reset).setOnClickListener { onResetClick(activity, holder, it) }
        holder.convertView.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_confirm).setOnClickListener { onConfirmClick(activity, "筛公司", dialog, it) }

        // Companies are laid out four per row, with 5 dp dividers in the title_collapsed_bg color.
        // onResetClick later finds this same RecyclerView again through the holder.
        holder.convertView.findViewById<RecyclerView>(R.id.tv_company_list).layoutManager = GridLayoutManager(activity, 4)
        holder.convertView.findViewById<RecyclerView>(R.id.tv_company_list).addItemDecoration(GridDividerDecoration.Builder().setColor(activity.getActivityColor(R.color.title_collapsed_bg)).setThickness(5.dp).build())

        holder.convertView.findViewById<RecyclerView>(R.id.tv_company_list).adapter = CompanyFilterAdapter(companies, activity)
    }

    /**
     * 筛公司重置点击
     * @param activity PositionGroupInterviewActivity
     * @param holder ViewHolder
     * @param view View
     */
    private fun onResetClick(activity: PositionGroupInterviewActivity, holder: ViewHolder, view: View) {
        // Does nothing when no company is selected. Otherwise it empties the list shared with the
        // view model and asks the grid to rebind every row. The activity's filter button and its
        // results stay as they were until confirm is pressed.
        if (activity.mViewModel.selectedCompanies.size > 0) {
            activity.mViewModel.selectedCompanies.clear()
            val adapter = holder.convertView.findViewById<RecyclerView>(R.id.tv_company_list).adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 筛公司确定点击
     * @param activity PositionGroupInterviewActivity
     * @param title String
     * @param dialog BaseNiceDialog?
     * @param v View
     */
    private fun onConfirmClick(activity: PositionGroupInterviewActivity, title: String, dialog: BaseNiceDialog?, v: View) {
        // The button's label, background, text color and right-hand icon all depend on whether
        // count > 0. With three companies picked, the label is the prefix followed by 3 and the
        // green styling is used. With none, the label falls back to the title argument and the
        // gray styling returns, for example after a reset.
        val count = activity.mViewModel.selectedCompanies.size
        activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_company).text = if (count > 0) "公司 · $count" else title

        val bgColorRes = if (count > 0) R.color.city_chip_selected_bg else R.color.tag_bg_gray
        val textColorRes = if (count > 0) R.color.text_green else R.color.text_hint_gray
        activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_company).setSolid(activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_company).getViewColor(bgColorRes))
        activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_company).setTextColor(activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_company).getViewColor(textColorRes))
        activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_company).setCompoundDrawablesWithIntrinsicBounds(0, 0, if (count > 0) R.mipmap.ic_filter_company_selected else R.mipmap.ic_filter_company_normal, 0)

        // Results reload before the dialog closes. The event is logged afterwards, with the
        // selected entries joined by commas, so it records the selection that was just applied.
        activity.onRefresh()
        dialog?.dismissAllowingStateLoss()

        ActiveLogRequest.builder()
            .event("interview_position_company_click")
            .value(activity.mViewModel.selectedCompanies.joinToString(","))
            .uid(activity.mViewModel.userId).build().send()
    }
}
