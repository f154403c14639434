package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBean
import com.melrotor.renlebex.app.utils.string.StringUtils

/** The first of a list of highlighted words with its tags made plain, else the plain text. */
fun highlighted(words: List<String>?, plain: String?): CharSequence? =
    if (words.isNullOrEmpty()) plain else StringUtils.replaceHighlightTag(words[0])

/** The company a search matched, heading the results: its name, counts, and its home on a tap. */
fun bindCompanyHeader(helper: BaseViewHolder, item: SearchCompanyBean) {
    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = highlighted(item.highlightsName, item.name)
    helper.itemView.findViewById<TextView>(R.id.tvDesc).text = item.basicDesc
    helper.itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.countDesc
    helper.itemView.setOnClickListener { RouteNavigator.openCompanyDetail(item.companyId) }
}
