/*
 * Feeds an adapter-backed list with a fixed list of ScoreEntry rows, each showing its name and its
 * score as text.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.melrotor.renlebex.app.R
import kotlinx.android.synthetic.main.company_layout_detail_review_star_item.view.*
import app.model.ScoreEntry

/**
 * Des   : 星级item
 */
class StarItemAdapter(private val items: List<ScoreEntry>) : BaseAdapter() {

    override fun getItem(position: Int): ScoreEntry {
        return items[position]
    }

    /**
     * The id is just the position, so it does not stay with an item if the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        var view = convertView
        // convertView is reused when given; a new row is inflated only when it is null, and that
        // needs a non-null parent.
        if (view == null) {
            view =
                LayoutInflater.from(parent!!.context).inflate(R.layout.company_layout_detail_review_star_item, parent, false)
        }
        view?.apply {
            tvStarItemName.text = item.name
            tvItemReviewPoint.text = item.score.toString()
        }
        return view!!
    }


}
