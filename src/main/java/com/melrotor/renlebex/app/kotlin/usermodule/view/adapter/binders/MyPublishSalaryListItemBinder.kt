/*
 * Binds MyPublishListData.SalaryInfo items directly to the item_salary_my_publish layout, for a
 * list whose entries are salaries themselves rather than wrapper rows. Binding follows the same
 * path: convert, then bindItem for text and status, then processFooter for publish time, delete
 * and edit. Deletion is handed to MyPublishSalaryListViewModel, the binder's only state.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.usermodule.bean.MyPublishListData
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.MyPublishSalaryListViewModel
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class MyPublishSalaryListItemBinder(var viewModel: MyPublishSalaryListViewModel) :
    KZViewBinder<MyPublishListData.SalaryInfo> {

    /**
     * rootBean is already the salary entry, so the only check is for null.
     */
    override fun convert(
        rootBean: MyPublishListData.SalaryInfo?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item is not bound, and its views keep their earlier content.
        if (rootBean != null) {
            bindItem(rootBean, helper, position, adapter)
        }
    }

    override fun getItemLayoutId() = R.layout.item_salary_my_publish


    private fun bindItem(
        info: MyPublishListData.SalaryInfo,
        helper: BaseViewHolder,
        index: Int,
        adapter: KZMultiItemAdapter?
    ) {
        setState(helper.itemView.findViewById<TextView>(R.id.tvSalaryStatus), info.status)
        helper.itemView.findViewById<TextView>(R.id.tvPositionName).text = info.jobTitle
        helper.itemView.findViewById<TextView>(R.id.tvSalaryCount).text =
            "${StringUtils.getMoneyStringWitSymbol(info.totalSalary)}"
        helper.itemView.findViewById<TextView>(R.id.tvDate).text = info.dateScopeStr
        helper.itemView.findViewById<SuperTextView>(R.id.stvFirstTag).textAndVisible(info.recruitTypeStr)
        helper.itemView.findViewById<SuperTextView>(R.id.stvSecondTag).textAndVisible(info.jobExperienceStr)

        helper.itemView.setOnClickListener {
            // A tap anywhere on the row opens the salary detail for encSalaryId.
            KzRouter.intentMySalaryDetail(info.encSalaryId)
        }
        processFooter(info, helper, adapter, index)
    }

    /***
     * 状态：0待审核、1审核通过、2审核不通过
     */
    private fun setState(textView: TextView?, status: Int) {
        if (textView == null) return
        val context = textView.context
        // Status values outside 0 to 2 change neither text nor colour.
        when (status) {
            0 -> {
                //待审核
                textView.text = "待审核 "
                textView.setTextColor(context.resources.getColor(R.color.color_FF7A00))
            }
            1 -> {
                textView.text = "审核通过 "
                textView.setTextColor(context.resources.getColor(R.color.color_0AB76D))
            }
            2 -> {
                textView.text = "审核未通过 "
                textView.setTextColor(context.resources.getColor(R.color.color_FF5C5B))
            }
        }
    }

    private fun processFooter(
        info: MyPublishListData.SalaryInfo,
        helper: BaseViewHolder,
        adapter: KZMultiItemAdapter?,
        index: Int
    ) {
        helper.itemView.findViewById<TextView>(R.id.tvSalaryUpdateTime).text = info.publishTimeStr
        helper.itemView.findViewById<ImageView>(R.id.ivDelete).clickWithTrigger {
            // The delete icon first asks for confirmation, and cancelling does nothing.
            ConfirmDialog.doubleButtonDialog()
                .setContent("确定删除吗")
                .setPositiveButton("确定") {
                    // On confirm, the row at the bind-time index is removed from the adapter, and
                    // deleteSalary gets encSalaryId as it is, with no empty check.
                    adapter?.remove(index)
                    viewModel.deleteSalary(info.encSalaryId)
                }.setNegativeButton("取消") {}
                .show((helper.itemView.context as AppCompatActivity).supportFragmentManager)
        }

        helper.itemView.findViewById<ImageView>(R.id.ivEdit).clickWithTrigger {
            KzRouter.intentWriteSalary(
                helper.itemView.context,
                info.companyName ?: "",
                info.encCompanyId,
                info.encSalaryId
            )
        }
    }

}
