/*
 * Binds CityInfo names into SuperTextView rows and keeps at most one row styled as checked through
 * the shared checkedView field. When a row is clicked, the callback is told the new checked state
 * and position, and then the row is restyled. Restyling a row as checked first unstyles the
 * previous checked view. Because ListView recycles rows, checkedView points at a view rather than
 * at a data position.
 */
package com.melrotor.renlebex.app.kotlin.common.view.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.result.CityInfo

internal class LocationAdapter(internal var mDatas: List<CityInfo>?, /*当前是否有选中的城市或者省份*/
                               var haveCheckedCity: Boolean, var isLocationCityAdapter : Boolean, var fromPersonalInfoSelectLocation: Boolean
) : BaseAdapter() {

    private var checkedView  : SuperTextView? = null

    fun getmDatas(): List<CityInfo>? {
        return mDatas
    }

    var onItemClickCallBack : OnItemClickCallBack? = null

    fun setmDatas(mDatas: List<CityInfo>) {
        this.mDatas = mDatas
    }

    /**
     * Returns 0 when mDatas is null, so getView, which dereferences mDatas with !!, is reached
     * only when data is present.
     */
    override fun getCount(): Int {
        return (if (mDatas != null) mDatas!!.size else 0)
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.item_my_location_layout, parent, false)
        }
        val contentView = convertView as SuperTextView
        contentView.text = mDatas!![position].name
        var isItemChecked = false
        // In the location-city list, a row starts checked only when no city or province is chosen
        // yet. Other lists clear the row's compound drawables and start unchecked.
        if (isLocationCityAdapter){
            isItemChecked = !haveCheckedCity
        } else {
            contentView.setCompoundDrawables(null, null, null, null)
        }
        changedItemSelected(contentView, isItemChecked)
        contentView.isSelected = isItemChecked

        contentView.setOnClickListener {
            var isItemChecked = true
            // A click always checks the row, except in personal-info selection, where it toggles
            // the row's current selected state.
            if (fromPersonalInfoSelectLocation){
                isItemChecked = !it.isSelected
            }
            onItemClickCallBack?.onItemClick(isItemChecked, position)
            changedItemSelected(it as SuperTextView, isItemChecked)
        }
        return convertView
    }

    /**
     * Green text and stroke mark the checked state, and grey marks the unchecked state. Checking a
     * different view first unchecks the old one through a call that does not recurse further.
     */
    private fun changedItemSelected(tvText : SuperTextView, isItemChecked : Boolean) {
        tvText.isSelected = isItemChecked
        if (isItemChecked) {
            if (checkedView != null && tvText !== checkedView) {
                checkedView!!.isSelected = false
                changedItemSelected(checkedView!!, false)
            }
            tvText.setTextColor(tvText.resources.getColor(R.color.color_0AB76D))
            tvText.strokeColor = tvText.resources.getColor(R.color.color_0AB76D)
            checkedView = tvText
        } else { //未选中
            tvText.setTextColor(tvText.resources.getColor(R.color.color_474747))
            tvText.strokeColor = tvText.resources.getColor(R.color.color_EEEEEE)
        }
    }

    /**
     * Clears the styling of the last checked view but keeps the reference to it.
     */
    fun unCheckedCurrentView(){
        if (checkedView != null){
            changedItemSelected(checkedView!!, false)
        }
    }


    interface OnItemClickCallBack {
        fun onItemClick(viewChecked: Boolean, position: Int)
    }
}
