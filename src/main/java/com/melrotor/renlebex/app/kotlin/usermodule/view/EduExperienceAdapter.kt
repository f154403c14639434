/*
 * Shows a person's education entries as list rows with school, major and year, and lets the user
 * edit or delete them when infoEditAble is true. A tap opens the editor through KzRouter with the
 * entry's fields. A long press asks for confirmation, then calls deleteEduOrWork on the shared
 * view model with type 2. It refuses the delete when only one entry remains. The same flag shows
 * or hides each row's arrow.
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
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.network.result.EduExperience
import com.melrotor.renlebex.utils.view.visible

class EduExperienceAdapter(
    var userInfo: PersonInfo,
    val list: List<EduExperience> = ArrayList(),
    var mViewModel: UserInfoViewModel,
    var fragmentManager: FragmentManager,
    var infoEditAble: Boolean = true
) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * The row id is the entry's eduId, not its position.
     */
    override fun getItemId(position: Int): Long {
        return list[position].eduId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // Reuses convertView when there is one; otherwise it inflates without attaching, since the
        // list adds the row itself. Every field below is rebound so a reused row shows the current
        // entry.
        val root = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.edit_personal_edu_item, parent, false)
        val item = list[position]

        root.findViewById<TextView>(R.id.tvSchoolName).text = item.university

        root.findViewById<TextView>(R.id.tvEduInfo).text = "${item.major}，${item.eduYearDesc}"
        val ivItemArrow = root.findViewById<ImageView>(R.id.ivItemArrow)

        ivItemArrow.visible(infoEditAble)

        // The handler reads infoEditAble at click time, so a tap does nothing when editing is off.
        root.clickWithTrigger {
            if (infoEditAble) {
                // Passes the current entry count as size, and the user's identity as both identity
                // and sourcePage.
                KzRouter.intentNewOrEditEduExperience(
                    ActivityUtils.getTopActivity(),
                    item.eduId,
                    item.schoolId,
                    item.majorId,
                    item.university,
                    item.major,
                    item.degree,
                    item.eduBeginYear,
                    item.eduEndYear,
                    0,
                    identity = userInfo.identity,
                    sourcePage = userInfo.identity,
                    size = list.size
                )
            }
        }

        if (infoEditAble) {
            root.setOnLongClickListener {
                // With two or more entries the confirm dialog appears; with exactly one, only a
                // notice appears and nothing is deleted.
                if (list.size > 1) {
                    ConfirmDialog.doubleButtonDialog()
                        .setContent("您确定删除本条教育经历")
                        .setPositiveButton("确定") {
                            mViewModel.deleteEduOrWork(2, item.eduId)
                        }.setNegativeButton("取消") {
                        }
                        .show(fragmentManager)
                } else {
                    ConfirmDialog.singleButtonDialog().setTitle("提示")
                        .setContent("请至少保留一条教育经历")
                        .show(fragmentManager)
                }

                // Returning true consumes the long press, so the tap handler does not also fire.
                true
            }
        }
        return root
    }
}
