/*
 * Shows the chosen places as removable tags. Tapping a tag's delete icon clears that place from
 * the city view model's selection, signals removal of the row at the place's index in the adapter
 * data, then reports the place through onDeleteCallback.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebounceClick

class CityTagAdapter(val viewModel: SelectCityViewModel,private var tags : List<PositionBean>,val onDeleteCallback:(PositionBean)->Unit)  : BaseQuickAdapter<PositionBean, BaseViewHolder>(R.layout.green_select_item_tag, tags) {

    override fun convert(viewHolder: BaseViewHolder, value: PositionBean) {
        viewHolder.itemView.run {
            findViewById<TextView>(R.id.tvTag).text = value.name
            findViewById<ImageView>(R.id.ivDeleteTag).setDebounceClick {
                // The index is found by equality in the adapter's current data and is read before
                // the view model is told.
                val indexOf = data.indexOf(value)
                viewModel.toggleSelection(value, false)
                notifyItemRemoved(indexOf)
                onDeleteCallback(value)
            }
        }
    }
}
