/*
 * Binds a list of education entries to rows for a list-style view through a BaseAdapter. When
 * editable is true, tapping a row opens the edit screen with that entry's fields, and a long press
 * starts deletion. Deletion asks for confirmation in a ConfirmDialog, then calls
 * UserProfileViewModel.deleteEduExperience. The adapter does not remove the entry from list
 * itself. When only one entry remains, a tip dialog is shown instead, so the last entry cannot be
 * deleted.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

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
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.network.result.EduExperience
import app.ui.extensions.setVisibleOrGone

class EducationListAdapter(val userInfo: PersonInfo,
                           val list: MutableList<EduExperience>,
                           private val mViewModel: UserProfileViewModel,
                           private val fragmentManager: FragmentManager, val editable: Boolean) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return list[position].eduId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as is. Every field below is set again because the view
        // may still show another entry's values.
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.user_profile_item_edu, parent, false)
        val experience = list[position]
        view.findViewById<TextView>(R.id.tvSchoolName).text = experience.university
        // Joins major and eduYearDesc with a full-width comma into one line.
        view.findViewById<TextView>(R.id.tvEduInfo).text =
            "${experience.major}，${experience.eduYearDesc}"
        val arrowView = view.findViewById<ImageView>(R.id.ivItemArrow)
        arrowView.setVisibleOrGone(editable)
        // The click listener is attached on every bind but only acts when editable. It captures
        // this position's experience, so a recycled view always opens the entry it currently
        // shows.
        view.clickWithTrigger {
            if (editable) {
                // The literal 0, the doubled userInfo.identity and the current list.size are
                // passed to the route exactly as shown.
                RouteNavigator.openEduExperienceEdit(
                    ActivityUtils.getTopActivity(),
                    experience.eduId,
                    experience.schoolId,
                    experience.majorId,
                    experience.university,
                    experience.major,
                    experience.degree,
                    experience.eduBeginYear,
                    experience.eduEndYear,
                    0, userInfo.identity, userInfo.identity, list.size
                )
            }
        }

        // editable is fixed for the adapter's lifetime, so views recycled within this adapter
        // never carry a long-click listener when editing is off.
        if (editable) {
            view.setOnLongClickListener {
                showDeleteConfirm(experience, it)
            }
        }
        return view
    }


    private fun showDeleteConfirm(experience: EduExperience, view: View): Boolean {
        // With one entry or none, a tip appears instead of the confirmation.
        if (list.size > 1) {
            ConfirmDialog.newInstance()
                .setMessage("您确定删除本条教育经历")
                .setSecondButton(
                    "确定"
                ) { deleteEduExperience(experience, it) }
                .setFirstButton("取消") { onCancelDelete(it) }.show(fragmentManager)
        } else {
            ConfirmDialog.newTipInstance().setTitle("提示").setMessage("请至少保留一条教育经历")
                .show(fragmentManager)
        }
        // Returns true in both branches, which consumes the long press, so no ordinary click also
        // fires.
        return true
    }

    private fun deleteEduExperience(experience: EduExperience, view: View) {
        // Sends type 2 with this entry's eduId. Any later change to the rows depends on the view
        // model's success path, not on this adapter.
        mViewModel.deleteEduExperience(2, experience.eduId)
    }

    private fun onCancelDelete(view: View) {
    }
}
