package com.melrotor.renlebex.app.module.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import com.melrotor.renlebex.view.image.FastImageView

/** The pictures of a review in a grid, one square cell per picture URL; a tap goes to [listener]. */
class CompanyPicAdapter(private val context: Context, private val listener: OnPicClickListener?) : BaseAdapter() {
    private val pics = ArrayList<String>()

    interface OnPicClickListener {
        fun onClick(view: View)
    }

    fun setPics(data: List<String>) {
        pics.clear()
        pics.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount() = pics.size

    override fun getItem(position: Int) = pics[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val image = convertView as? FastImageView ?: FastImageView(context).apply {
            val size = (context.resources.displayMetrics.density * 100).toInt()
            layoutParams = AbsListView.LayoutParams(size, size)
        }
        image.setUrl(pics[position])
        image.setOnClickListener { listener?.onClick(it) }
        return image
    }
}
