package com.melrotor.renlebex.app.module.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import com.melrotor.renlebex.app.kotlin.common.ktx.previewBigImage
import com.melrotor.renlebex.view.image.FastImageView

/**
 * The pictures of a post in a grid, square cells; a tap shows the picture large and tells the
 * listener which one.
 */
class ImageAdapter(private val context: Context?, private val listener: OnImageClickListener?) : BaseAdapter() {

    fun interface OnImageClickListener {
        fun onImageClick(position: Int)
    }

    private val pics = ArrayList<String>()

    fun setData(data: List<String>?) {
        pics.clear()
        data?.let { pics.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount() = pics.size

    override fun getItem(position: Int) = pics[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val image = convertView as? FastImageView ?: FastImageView(context ?: parent.context).apply {
            val side = parent.width / 3
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (side > 0) side else ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val url = pics[position]
        image.setUrl(url)
        image.setOnClickListener {
            image.previewBigImage(url)
            listener?.onImageClick(position)
        }
        return image
    }
}
