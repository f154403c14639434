/*
 * Binds CityInfo names into plain TextView rows for a province list. The row at position 0 is
 * given dark, fake-bold text. That same row is stored in lastClickView each time it is bound, and
 * no other row is stored there.
 */
package com.melrotor.renlebex.app.kotlin.common.view.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.result.CityInfo

internal class ProvinceAdapter(internal var mDatas: List<CityInfo>?) : BaseAdapter() {

    fun getmDatas(): List<CityInfo>? {
        return mDatas
    }

    fun setmDatas(mDatas: List<CityInfo>) {
        this.mDatas = mDatas
    }

    internal var lastClickView: TextView? = null
    /**
     * Returns 0 when mDatas is null, so getView's !! dereference runs only when data exists.
     */
    override fun getCount(): Int {
        return (if (mDatas != null) mDatas!!.size else 0)
    }

    /**
     * Items are not exposed through the adapter: every position returns null and id 0.
     */
    override fun getItem(position: Int): Any? {
        return null
    }


    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.item_location_provice, parent, false)
        }
        val contentView = convertView as TextView
        contentView.text = mDatas!![position].name
        if (position == 0) {
            contentView.setTextColor(contentView.resources.getColor(R.color.color_474747))
            contentView.paint.isFakeBoldText = true
            lastClickView = contentView
        }
        return convertView
    }
}
