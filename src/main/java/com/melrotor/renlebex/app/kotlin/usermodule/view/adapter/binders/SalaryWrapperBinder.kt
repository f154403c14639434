/*
 * Binds an ExperienceItem that wraps a salary into the same item_salary_my_publish row, for lists
 * backed by UserPublishViewModel. convert unwraps salaryInfo and skips null items and items
 * without one, so those rows keep their previous content. bindSalaryInfo fills the status, title,
 * amount, date and tags, then bindActions wires the row tap, delete and edit. Unlike the
 * SalaryInfo-only binder, delete does nothing unless encSalaryId is present.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.interview.ExperienceItem
import app.multiitem.ItemConverter
import app.ui.text.TextFormatUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserPublishViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 工资Item绘制
 */
class SalaryWrapperBinder(
    val viewModel: UserPublishViewModel
) : ItemConverter<ExperienceItem> {

    override fun getItemLayoutId() = R.layout.item_salary_my_publish

    override fun convert(
        data: ExperienceItem?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null wrapper returns early, leaving the recycled view as it was.
        if (data == null) return
        // The let block runs only when salaryInfo is non-null. A wrapper without salary data draws
        // nothing and sets no listeners here.
        data.salaryInfo?.let { bindSalaryInfo(it, helper, position, adapter) }
    }

    private fun bindSalaryInfo(
        data: ExperienceItem.SalaryInfo,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        setStatusText(holder.itemView.findViewById(R.id.tvSalaryStatus), data.status)
        holder.itemView.findViewById<TextView>(R.id.tvPositionName).text = data.jobTitle
        holder.itemView.findViewById<TextView>(R.id.tvSalaryCount).text =
            TextFormatUtils.formatPrice(data.totalSalary).toString()
        holder.itemView.findViewById<TextView>(R.id.tvDate).text = data.dateScopeStr
        holder.itemView.findViewById<SuperTextView>(R.id.stvFirstTag)
            .setTextOrGone(data.recruitTypeStr)
        holder.itemView.findViewById<SuperTextView>(R.id.stvSecondTag)
            .setTextOrGone(data.jobExperienceStr)
        // The listener captures this item, so each rebind replaces it. openSalaryDetail ignores
        // its view argument.
        holder.itemView.setOnClickListener { openSalaryDetail(data, it) }
        bindActions(data, holder, adapter, position)
    }

    private fun openSalaryDetail(data: ExperienceItem.SalaryInfo, view: View) {
        KzRouter.openMySalaryDetail(data.encSalaryId)
    }

    private fun bindActions(
        data: ExperienceItem.SalaryInfo,
        holder: BaseViewHolder,
        adapter: KZMultiItemAdapter?,
        position: Int
    ) {
        holder.itemView.findViewById<TextView>(R.id.tvSalaryUpdateTime).text = data.publishTimeStr
        holder.itemView.findViewById<ImageView>(R.id.ivDelete).setOnClick {
            ConfirmDialog.newInstance()
                .setMessage("确定删除吗")
                .setSecondButton("确定") {
                    // A null or empty id returns from the callback before the adapter is touched.
                    // The row stays and no delete is sent, which is also what makes the !! below
                    // hold.
                    if (data.encSalaryId.isNullOrEmpty()) {
                        return@setSecondButton
                    }
                    // The position comes from bind time. The adapter removal happens before the
                    // view model call.
                    adapter?.remove(position)
                    viewModel.deleteSalary(data.encSalaryId!!)
                }
                .setFirstButton("取消") {}
                .show((holder.itemView.context as AppCompatActivity).supportFragmentManager)
        }
        holder.itemView.findViewById<ImageView>(R.id.ivEdit).setOnClick {
            // Only companyName gets an empty-string default. Both ids are passed as they are,
            // including null.
            KzRouter.openWriteSalary(
                holder.itemView.context,
                data.companyName ?: "",
                data.encCompanyId,
                data.encSalaryId
            )
        }
    }

    private fun setStatusText(statusTv: TextView?, status: Int) {
        statusTv ?: return
        val context = statusTv.context
        // Status 0, 1 and 2 give orange, green and red text. For example, 2 shows the red
        // not-passed label. Any other value changes nothing, so the view keeps its earlier text
        // and color.
        when (status) {
            1 -> {
                statusTv.text = "审核通过 "
                statusTv.setTextColor(context.resources.getColor(R.color.selected_green))
            }
            0                                            -> {
                statusTv.text = "待审核 "
                statusTv.setTextColor(context.resources.getColor(R.color.status_text_orange))
            }
            2                                            -> {
                statusTv.text = "审核未通过 "
                statusTv.setTextColor(context.resources.getColor(R.color.status_text_red))
            }
        }
    }

}
