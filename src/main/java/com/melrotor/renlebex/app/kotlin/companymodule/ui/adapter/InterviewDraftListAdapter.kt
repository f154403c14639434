/*
 * Lists saved drafts with the company logo, company name, a label chosen by ugcType and the save
 * time. Tapping a type 2 draft reopens the interview editor and logs a continue event; a type 18
 * draft reopens the company comment editor; other types do nothing. Deleting asks for
 * confirmation, removes the row from the list, and then calls the ViewModel given through
 * setViewModel to delete the draft by encCompanyId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDraftViewModel
import app.model.UserDrafBean
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import analytics.ActiveLogRequest

class InterviewDraftListAdapter(list: MutableList<UserDrafBean>?) :
    BaseQuickAdapter<UserDrafBean, BaseViewHolder>(R.layout.app_item_interview_draft, list) {
    /**
     * While this is null, confirming a delete only removes the row from the list and makes no
     * delete call.
     */
    private var viewModel: CompanyDraftViewModel? = null

    override fun convert(helper: BaseViewHolder, item: UserDrafBean) {
        val fivCompanyLogo: ImageView = helper.itemView.findViewById(R.id.fivCompanyLogo)
        fivCompanyLogo.loadRoundedUrlDefault(item.logo, 8)
        val tvCompanyName: TextView = helper.itemView.findViewById(R.id.tvCompanyName)
        tvCompanyName.setTextOrGone(item.companyName)

        // The label is made visible on every bind because the else branch hides it and the holder
        // may be reused.
        helper.itemView.findViewById<SuperTextView>(R.id.stvLabel).visibleView()
        when (item.ugcType) {
            18 -> {
                helper.itemView.findViewById<SuperTextView>(R.id.stvLabel).text = "点评"
            }
            2 -> {
                helper.itemView.findViewById<SuperTextView>(R.id.stvLabel).text = "面经"
            }
            else -> {
                helper.itemView.findViewById<SuperTextView>(R.id.stvLabel).goneView()
            }
        }
        val tvTime: TextView = helper.itemView.findViewById(R.id.tvTime)
        // The formatted creation time is followed by a fixed suffix.
        tvTime.text = "${item.createTimeStr} 保存草稿"

        helper.itemView.setOnClickListener {
            if (item.ugcType == 2) {
                // A null company name is passed as an empty string.
                Navigator.openCompanyInterview(item.companyId, item.companyName ?: "", encCompanyId = item.encCompanyId)
                ActiveLogRequest.builder().eventName("draft_continue").companyId(item.companyId).type(3).build().send()
            } else if (item.ugcType == 18) {
                Navigator.openCompanyComment(item.encCompanyId,companyName = item.companyName)
            }
        }

        val ivDelete: ImageView = helper.itemView.findViewById(R.id.ivDelete)
        ivDelete.setOnClickListener {
            // Drafts with no encCompanyId cannot be deleted; the tap is ignored and no dialog is
            // shown.
            if (item.encCompanyId.isNullOrEmpty()){
                return@setOnClickListener
            }
            ConfirmDialog.newInstance()
                .setMessage("确定删除吗")
                .setSecondButton("确定") {
                    // The index is looked up at confirm time, and the row is removed before the
                    // ViewModel delete call is made.
                    remove(data.indexOf(item))
                    if (item.ugcType == 2) {
                        viewModel?.deleteInterviewDraft(item.encCompanyId?:"")
                    } else if (item.ugcType == 18) {
                        viewModel?.deleteCompanyDraft(item.encCompanyId?:"")
                    }
                }
                .setFirstButton("取消") {
                }
                .show((helper.itemView.context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * This must be called before any delete is confirmed, or the draft is only removed locally.
     */
    fun setViewModel(viewModel: CompanyDraftViewModel?) {
        this.viewModel = viewModel
    }
}
