/*
 * Binds one row of a list of former companies, showing its logo, name and description. Tapping the
 * row opens the company page, but only when validateFlag is nonzero. Tapping the delete icon opens
 * a bottom sheet, and from there a confirm dialog. Confirming removes the row from the adapter.
 * The row's position and the adapter are captured in click closures when the row is bound, so
 * removal uses the index the row had at bind time.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import app.activelog.ActiveLogReporter
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.b_2
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.multiitem.ItemConverter
import app.toast.TextMessageHolder

internal class MyOldCompanyItemBinder : ItemConverter<MyOldCompanyItem> {

    override fun getItemLayoutId(): Int {
        return R.layout.user_old_company_item
    }

    override fun convert(
        item: MyOldCompanyItem?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before any view is touched, so the holder keeps whatever it showed
        // last.
        if (item == null) return

        holder.let { viewHolder ->

            viewHolder.itemView.findViewById<FastImageView>(R.id.ivLogo).setUrl(item.logo)
            viewHolder.itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.name
            viewHolder.itemView.findViewById<TextView>(R.id.tvIndustry).text = item.comDesc
            val userReviewFlag = item.userReviewFlag
            // The whole row is the tap target, and openCompany decides whether anything happens.
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.rlOldCompany)
                .setOnClickListener { openCompany(item, it) }

            // Both branches are needed because holders are recycled: only the first row hides the
            // divider view, and every later row must show it again.
            if (position == 0) {
                viewHolder.itemView.findViewById<View>(R.id.view).goneView()
            } else {
                viewHolder.itemView.findViewById<View>(R.id.view).visibleView()
            }

            viewHolder.itemView.findViewById<ImageView>(R.id.ivDelete).goneView()

            // The listener passes this row's bind-time position and the adapter on to the bottom
            // sheet.
            viewHolder.itemView.findViewById<ImageView>(R.id.ivDelete)
                .setOnClickListener(View.OnClickListener {
                    TextMessageHolder.show("position = $position")

                    showBottomDialog(it, position,adapter)
                })
        }

    }

    private fun showBottomDialog(view: View, position: Int, adapter: KZMultiItemAdapter) {
        // The view's context must be a FragmentActivity, or this cast throws a ClassCastException.
        val supportFragmentManager =
            ((view.context) as FragmentActivity).supportFragmentManager
        val dialog: NiceDialog = NiceDialog.l()
        dialog.n(R.layout.work_experience_expand)
            .m(object : ViewConvertListener() {
                override fun a(
                    holder: b_2,
                    dialog: BaseNiceDialog
                ) {

                    // Delete hands the captured fragment manager, adapter and position to
                    // onConfirmDeleteClick.
                    holder.c<View>(R.id.tvDelete).setOnClickListener { view ->
                        onConfirmDeleteClick(dialog, supportFragmentManager, adapter, position, view)

                    }
                    holder.c<View>(R.id.tvCancel).setOnClickListener { view -> onCancelClick(dialog, view) }

                }

                private fun onConfirmDeleteClick(dialog: BaseNiceDialog, manager: FragmentManager, adapter: KZMultiItemAdapter, position: Int, view: View) {
                    // The sheet is closed first, and dismissAllowingStateLoss does not throw if
                    // the activity state has already been saved.
                    dialog.dismissAllowingStateLoss()
                    // The first button has no listener, so it only closes the dialog; the second
                    // button performs the removal.
                    ConfirmDialog.newInstance().setMessage("确定要移除公司吗？")
                        .setFirstButton("取消", null).setSecondButton("确定") { v ->
                            removeItem(adapter, position, v)
                        }.show(manager)
                }

                private fun onCancelClick(dialog: BaseNiceDialog, v: View) {
                    dialog.dismissAllowingStateLoss()
                }
                private fun removeItem(adapter: KZMultiItemAdapter,position: Int, view: View){
                    // The row is removed by the index captured at bind time, not by looking up the
                    // item again.
                    adapter.remove(position)
                }
            })
            .e(0.3f).i(true)
            .h(false).k(supportFragmentManager)
    }

    companion object {

        private fun openCompany(item: MyOldCompanyItem, view: View) {
            // Rows with validateFlag 0 ignore the tap; otherwise event 41 is reported with the
            // company id before the company page opens.
            if (item.validateFlag != 0) {
                ActiveLogReporter.report(41, item.companyId, null, null)
                CompanyActivity.openCompany(item.companyId, "")
            }
        }
    }


}
