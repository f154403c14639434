/*
 * Province list adapter that bolds and recolors one row as selected and restores the original text
 * colors on the rest. The highlighted row is tracked two ways: selectedPosition survives
 * scrolling, and selectedView is a public field that the owning view also sets directly on a
 * click. On each bind the adapter reads the row position stored in selectedView's tag, so a click
 * recorded by the owner becomes the selectedPosition used for later binds.
 */
package com.melrotor.renlebex.app.kotlin.common.view.location

import com.melrotor.renlebex.app.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.melrotor.renlebex.app.network.result.CityInfo

/**
 * @Description 省adapter
 */
class ProvinceAdapter2(private var provinces: List<CityInfo>?) : BaseAdapter() {

    var selectedView: TextView? = null

    /**
     * Row index highlighted on bind; starts at 0.
     */
    private var selectedPosition = 0

    /**
     * Default text colors captured from the first inflated row, reused to style unselected rows.
     */
    private var normalColors: ColorStateList? = null

    override fun getCount(): Int {
        return provinces?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(R.layout.item_location_provice, parent, false)
            if (normalColors == null) normalColors = (view as TextView).textColors
        }
        val provinceName = view as TextView
        // E.g. after the owner sets selectedView to the row tagged 3, the next bind makes
        // selectedPosition 3; with no selectedView or a non-Int tag the old value is kept.
        selectedPosition = (selectedView?.tag as? Int) ?: selectedPosition
        // A recycled selected view is about to show another position, so the reference is dropped
        // after its tag was read and before the tag is overwritten.
        if (provinceName === selectedView) selectedView = null
        provinceName.tag = position
        provinceName.text = provinces!![position].name
        // The selected row is highlighted on bind and becomes selectedView; row 0, the "热门" entry,
        // starts out selected.
        if (position == selectedPosition) {
            provinceName.setTextColor(provinceName.resources.getColor(R.color.text_secondary))
            provinceName.paint.isFakeBoldText = true
            selectedView = provinceName
        } else {
            normalColors?.let { provinceName.setTextColor(it) }
            provinceName.paint.isFakeBoldText = false
        }
        return view
    }
}
