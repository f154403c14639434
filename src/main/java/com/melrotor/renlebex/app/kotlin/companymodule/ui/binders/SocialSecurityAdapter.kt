/*
 * Renders social-security chart entries as a two-column table. The first entry in the data list is
 * the header row, which shows tableName and tableValue on a light background. Every later entry
 * shows its data as the label and its y value formatted with the endDesc suffix. When y is 0 it
 * shows noValueHint instead.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kz.renlebex.charting.data.Entry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils

class SocialSecurityAdapter(
    private val layoutRes: Int = R.layout.company_detail_social_security_item,
    private val tableName: String = "年份",
    private val tableValue: String = "社保人数",
    private val endDesc: String = "人",
    private val noValueHint: String = "未公示"
) : BaseQuickAdapter<Entry, BaseViewHolder>(layoutRes) {

    @SuppressLint("SetTextI18n")
    override fun convert(viewHolder: BaseViewHolder, recentRecruit: Entry) {
        viewHolder.itemView.run {
            // The header is chosen by position in data, so the caller must put a placeholder entry
            // first; that entry's own values are never displayed.
            if (data.indexOf(recentRecruit) == 0) {
                findViewById<TextView>(R.id.tvTableName).text = tableName
                findViewById<TextView>(R.id.tvTableValue).text = tableValue
                findViewById<TextView>(R.id.tvTableName).setBackgroundColor(ContextCompat.getColor(context, R.color.white_f8f8f8))
                findViewById<TextView>(R.id.tvTableValue).setBackgroundColor(ContextCompat.getColor(context, R.color.white_f8f8f8))
            } else {
                findViewById<TextView>(R.id.tvTableName).text = recentRecruit.data?.toString()
                // A y of exactly 0f counts as "not published", so a true zero count cannot be
                // shown as a number.
                if (recentRecruit.y == 0f) {
                    findViewById<TextView>(R.id.tvTableValue).text = noValueHint
                } else {
                    // For example, y = 120f passes "120.0" to formatValue, and "人" is appended to
                    // whatever that returns.
                    findViewById<TextView>(R.id.tvTableValue).text = DimenUtils.formatValue(recentRecruit.y.toString()) + endDesc
                }
            }
        }
    }
}
