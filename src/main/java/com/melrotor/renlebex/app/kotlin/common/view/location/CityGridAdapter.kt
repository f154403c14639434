/*
 * Grid adapter that shows each city name as a SuperTextView, colored green when selected and gray
 * otherwise. Selection is tracked by holding the single selected view: selecting another view
 * first recolors the held one as unselected, so after clicks at most one item per adapter looks
 * selected. A click reports to listener before the colors change, letting the owner clear
 * selection in other adapters, and clearSelection recolors the held view. Whether an item starts
 * selected on bind depends on stateEnabled and reverseChecked, not on any per-item state.
 */
package com.melrotor.renlebex.app.kotlin.common.view.location

import com.melrotor.renlebex.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.network.result.CityInfo

class CityGridAdapter(
    private var cities: List<CityInfo>?,
    private var reverseChecked: Boolean,
    private var stateEnabled: Boolean,
    private var toggleable: Boolean
) :
    BaseAdapter() {
    /**
     * The most recently selected row view; it stays referenced after being deselected, so it may
     * be a recycled view now showing another city.
     */
    private var selectedView: SuperTextView? = null
    var listener: OnSelectListener? = null

    /**
     * Sets isSelected and the colors together; when selecting a view other than the held one, the
     * held one is first run through the unselected branch, then the new view becomes held.
     */
    private fun setItemSelected(view: SuperTextView, selected: Boolean) {
        view.isSelected = selected
        if (selected) {
            if (null != selectedView && view != selectedView) {
                selectedView?.isSelected = false
                setItemSelected(selectedView!!, false)
            }
            //选中
            view.setTextColor(view.resources.getColor(R.color.selected_green))
            view.setStrokeColor(view.resources.getColor(R.color.selected_green))
            selectedView = view
        } else {
            view.setTextColor(view.resources.getColor(R.color.text_secondary))
            view.setStrokeColor(view.resources.getColor(R.color.city_stroke_gray))
        }
    }

    private fun onItemClick(position: Int, view: View) {
        var selected = true
        // Non-toggleable grids report selected on every click, even on an item already selected;
        // toggleable ones flip the view's current state.
        if (toggleable) {
            selected = !view.isSelected
        }
        listener?.onSelected(selected, position)
        setItemSelected(view as SuperTextView, selected)
    }

    override fun getCount() = cities?.size ?: 0

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0

    fun clearSelection() {
        // Recolors the held view as unselected without dropping the reference.
        if (selectedView != null) setItemSelected(selectedView!!, false)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(R.layout.item_my_location_layout, parent, false)
        }

        // The item layout's root must be a SuperTextView for this cast.
        val cityName = view as SuperTextView
        cityName.text = cities!![position].name
        var selected: Boolean
        // With stateEnabled every row binds with the same state: selected when reverseChecked is
        // false, unselected when it is true. Without it rows bind unselected and lose their
        // compound drawables.
        if (stateEnabled) {
            selected = !reverseChecked
        } else {
            selected = false
            cityName.setCompoundDrawables(null, null, null, null)
        }
        // A bind selects its item without deselecting the others, and the item it selects is held.
        if (selected) selectedView = null
        setItemSelected(cityName, selected)
        cityName.isSelected = selected
        // The listener is reattached on each bind so a recycled view reports its current position.
        cityName.setOnClickListener { v -> onItemClick(position, v!!) }
        return view
    }

    interface OnSelectListener {
        fun onSelected(checked: Boolean, position: Int)
    }
}
