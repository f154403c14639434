/*
 * Supplies banner item views where each position holds a list of LinkTextBean. createView inflates
 * the given layout, and bind writes that position's whole list into it through setLinkText.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

/**
 * 多条文字轮播
 */
class MultiTextBannerAdapter(
    context: Context,
    private val mLayoutResId: Int,
    data: List<List<LinkTextBean>>
) : BaseAdapter<List<LinkTextBean>>(context, data) {

    override fun createView(parent: ViewGroup): View {
        return mInflater.inflate(mLayoutResId, parent, false)
    }

    override fun bind(convertView: View, position: Int) {
        val data = mData[position] as List<LinkTextBean>
        // The layout's root must be a TextView, or this cast throws ClassCastException.
        val view = convertView as TextView
        // The colour is read from the view's context on each bind.
        view.setLinkText(data, "",
            ContextCompat.getColor(view.context, R.color.color_FF7A00))
    }
}
