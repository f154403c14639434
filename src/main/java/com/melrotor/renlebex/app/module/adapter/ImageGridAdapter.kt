package com.melrotor.renlebex.app.module.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import com.melrotor.renlebex.view.image.FastImageView

/** The pictures of a post in a grid, one square cell per picture URL. */
class ImageGridAdapter : BaseAdapter() {
    private val urls = ArrayList<String>()

    fun setData(data: List<String>) {
        urls.clear()
        urls.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount() = urls.size

    override fun getItem(position: Int) = urls[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val image = convertView as? FastImageView ?: FastImageView(parent.context).apply {
            val size = (parent.context.resources.displayMetrics.density * 100).toInt()
            layoutParams = AbsListView.LayoutParams(size, size)
        }
        image.setUrl(urls[position])
        return image
    }
}
