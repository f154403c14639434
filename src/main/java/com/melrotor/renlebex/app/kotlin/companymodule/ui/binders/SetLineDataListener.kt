/*
 * Reacts to chart point selection by showing or hiding the recent-recruit unit label inside the
 * given view.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import com.kz.renlebex.charting.data.Entry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.OnValueSelectedBackListener
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible

//选中 x 小于 3 的点时隐藏单位，否则显示
class SetLineDataListener(private val view: View) : OnValueSelectedBackListener {
    override fun onValueSelected(e: Entry) {
        // For example, selecting x 2.5 hides the label and x 3.0 shows it again, since the bound
        // is strict.
        if (e != null && e.x < 3) {
            view.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()
        } else {
            view.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).visible()
        }
    }
}
