/*
 * Supplies rows for a list of a user's work experiences, using the education-experience row
 * layout. Each row shows the company name and a summary line, plus a hidden marker when the entry
 * is hidden. When editable is true, a tap opens the edit screen for that entry. A long press asks
 * to confirm deletion, and refuses when only one entry is left. Deletion goes through mViewModel.
 * The adapter's own list is never modified.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.network.result.WorkExperience
import app.ui.extensions.setVisibleOrGone

class WorkExperienceAdapter(
    val userInfo: PersonInfo,
    val list: List<WorkExperience>,
    private val mViewModel: UserProfileViewModel,
    private val fragmentManager: FragmentManager,
    val editable: Boolean
) :
    BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // Returns the entry's workId as the row id rather than its position.
        return list[position].workId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the recycled row if there is one. Otherwise it inflates a new row without
        // attaching it, since the list view adds it itself.
        val contentView = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_edu_experience_layout, parent, false)
        val experience = list[position]
        contentView.findViewById<TextView>(R.id.tvSchoolName).text = experience.companyName
        // Builds the summary line, adding only the parts that are present. Example: title
        // "Engineer", department "R&D", years "3 years" gives "Engineer · R&D，3 years". With no
        // department it gives "Engineer，3 years".
        val sb = StringBuilder(experience.jobTitle)
        if (!TextUtils.isEmpty(experience.department)) {
            sb.append(" · ${experience.department}")
        }
        if (!TextUtils.isEmpty(experience.workYearDesc)) {
            sb.append("，${experience.workYearDesc}")
        }
        contentView.findViewById<TextView>(R.id.tvEduInfo).text = sb.toString()
        val arrow = contentView.findViewById<ImageView>(R.id.ivItemArrow)
        arrow.setVisibleOrGone(editable)
        contentView.findViewById<TextView>(R.id.tvHideInfo)
            .setVisibleOrGone(experience.hidden == 1)
        // The click listener is set on every row but does nothing unless editable is true.
        contentView.clickWithInterval {
            if (editable) {
                // Passes the entry's ids, names and years to the edit screen, along with the
                // current entry count and whether the entry is hidden.
                AppRouter.toEditWorkExperience(
                    ActivityUtils.getTopActivity(),
                    experience.workId,
                    experience.companyId,
                    experience.positionId,
                    experience.companyName,
                    experience.positionName,
                    experience.department,
                    experience.workBeginYear,
                    experience.workEndYear,
                    0,
                    userInfo.identity,
                    userInfo.identity,
                    list.size,
                    experience.hidden == 1
                )
            }
        }
        if (editable) {
            // Set only when editable. Returning true from onItemLongClick consumes the press, so
            // no click follows it.
            contentView.setOnLongClickListener { v ->
                onItemLongClick(
                    this@WorkExperienceAdapter,
                    experience,
                    v
                )
            }
        }
        return contentView
    }

    private fun onItemLongClick(
        self: WorkExperienceAdapter,
        experience: WorkExperience,
        v: View
    ): Boolean {
        // With two or more entries, a confirm dialog leads to deletion. With exactly one, a tip
        // dialog says at least one must be kept and offers no delete.
        if (self.list.size > 1) {
            ConfirmDialog.createConfirmDialog()
                .setMessage("您确定删除本条工作经历")
                .setSecondButton("确定") {
                    deleteWorkExperience(self, experience, it)
                }
                .setFirstButton("取消") {
                    onCancel(it)
                }.show(self.fragmentManager)
        } else {
            ConfirmDialog.createTipDialog()
                .setTitle("提示")
                .setMessage("请至少保留一条工作经历")
                .show(self.fragmentManager)
        }
        return true
    }

    private fun onCancel(it: View) {

    }

    private fun deleteWorkExperience(
        self: WorkExperienceAdapter,
        experience: WorkExperience,
        v: View
    ) {
        // Deletes by the entry's workId through the view model. This adapter's list is left
        // unchanged.
        self.mViewModel.deleteEduExperience(1, experience.workId)
    }

}
