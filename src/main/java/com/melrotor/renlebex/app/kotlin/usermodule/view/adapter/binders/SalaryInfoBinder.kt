/*
 * Binds one ExperienceItem.SalaryInfo into the item_salary_my_publish row layout of a multi-item
 * list. convert drops null items and passes the rest to bindSalaryInfo, which fills the status,
 * job title, amount, date and two tags, then calls bindActions to wire the delete and edit icons.
 * Tapping the row opens the salary detail for encSalaryId. Confirming a delete first removes the
 * row from the adapter, then asks SalaryListViewModel to delete it.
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
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.SalaryListViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 工资Item绘制
 */
class SalaryInfoBinder(
    val viewModel: SalaryListViewModel
) :
    ItemConverter<ExperienceItem.SalaryInfo> {

    override fun getItemLayoutId() = R.layout.item_salary_my_publish

    override fun convert(
        data: ExperienceItem.SalaryInfo?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item returns early, so the recycled view keeps whatever its previous binding set.
        data ?: return
        bindSalaryInfo(data, helper, position, adapter)
    }

    private fun bindSalaryInfo(
        data: ExperienceItem.SalaryInfo,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // setStatusText takes a nullable TextView and returns early when it is null.
        setStatusText(holder.itemView.findViewById(R.id.tvSalaryStatus), data.status)
        holder.itemView.findViewById<TextView>(R.id.tvPositionName).text = data.jobTitle
        holder.itemView.findViewById<TextView>(R.id.tvSalaryCount).text =
            TextFormatUtils.formatPrice(data.totalSalary).toString()
        holder.itemView.findViewById<TextView>(R.id.tvDate).text = data.dateScopeStr
        holder.itemView.findViewById<SuperTextView>(R.id.stvFirstTag)
            .setTextOrGone(data.recruitTypeStr)
        holder.itemView.findViewById<SuperTextView>(R.id.stvSecondTag)
            .setTextOrGone(data.jobExperienceStr)
        // The lambda captures this item's data, so each rebind replaces the listener.
        // openSalaryDetail ignores its view argument.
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
                    // The row is removed using the position captured when it was bound, and only
                    // then does the view model get encSalaryId.
                    adapter?.remove(position)
                    viewModel.deleteSalary(data.encSalaryId)
                }
                .setFirstButton("取消") {}
                .show((holder.itemView.context as AppCompatActivity).supportFragmentManager)
        }
        holder.itemView.findViewById<ImageView>(R.id.ivEdit).setOnClick {
            // A null companyName becomes an empty string. encCompanyId and encSalaryId are passed
            // through unchanged.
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
        // Only 0, 1 and 2 set text and color. For example, 0 gives the orange pending label. Any
        // other value sets nothing, so the view keeps its previous text and color.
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
