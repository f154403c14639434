/*
 * Binds a sectioned list of places for a city picker. Header rows show a title, and child rows
 * show the name as a single-line chip that is cut off with an ellipsis at the end. In multi-select
 * mode, each chip's style mirrors whether the view model already holds that place. A tap flips the
 * style locally and refuses a sixth pick once the view model counts five. Every tap that is not
 * refused ends in clickCallback with the item and its new selected flag, while the selection state
 * itself is only read from the view model here.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebounceClick
import app.ui.extensions.getViewColor
import app.toast.TextMessageHolder

/**
 * 选城市页面的地区信息
 */
class CityAreaAdapter(
    val viewModel: SelectCityViewModel,
    val multiSelect: Boolean,
    private  val cityList:List<PositionBean>,
    val clickCallback:(PositionBean,Boolean)->Unit
) : BaseSectionQuickAdapter<PositionBean, BaseViewHolder>(R.layout.position_child_index_item, R.layout.city_header_index_item,cityList) {


    /**
     * Text, line settings and, in multi-select mode, the chip style are set again on every bind,
     * so a recycled row in multi-select mode takes its look from this item's view model state.
     */
    override fun convert(holder: BaseViewHolder, item: PositionBean?) {
        item?.apply {
            holder.itemView.apply {
                findViewById<SuperTextView>(R.id.tvChildContent).text=name
                findViewById<SuperTextView>(R.id.tvChildContent).setSingleLine()
                findViewById<SuperTextView>(R.id.tvChildContent).ellipsize=   TextUtils.TruncateAt.END
                if(multiSelect){
                    updateItemStyle(viewModel.containsCity(item),holder)
                }
            }.setDebounceClick{
                // This stays true in single-select mode, so there the callback always reports a
                // selection.
                var selectStatus=true
                if(multiSelect){
                    if(viewModel.containsCity(item)){
                        it.isSelected=false
                        updateItemStyle(it.isSelected,holder)
                        selectStatus=false
                    }else{
                        // The limit uses the view model's count before this tap is applied. With
                        // five already chosen, the tap shows a toast and returns without restyling
                        // or calling the callback.
                        if (viewModel.selectedCount >= 5) {
                            TextMessageHolder.show("最多选择5个城市或地区")
                            return@setDebounceClick
                        }
                        it.isSelected=true
                        updateItemStyle(it.isSelected,holder)
                        selectStatus=true
                    }
                }
                clickCallback(item,selectStatus)
            }
        }

    }

    /**
     * Headers only show the item's name; a null holder or item leaves the row untouched.
     */
    override fun convertHead(holder: BaseViewHolder?, item: PositionBean?) {
        holder ?: return
        item?.apply {
            holder.itemView.findViewById<TextView>(R.id.tvItemTitle).text = name
        }
    }

    /**
     * Marks the row selected or not and swaps the chip's stroke, text and fill colors between a
     * green set and a gray set.
     */
    private fun updateItemStyle(selected:Boolean,holder: BaseViewHolder){
        holder.itemView.apply {
            isSelected=selected
            if(selected){
                findViewById<SuperTextView>(R.id.tvChildContent).setStrokeColor(getViewColor(R.color.stroke_green))
                findViewById<SuperTextView>(R.id.tvChildContent).setTextColor(getViewColor(R.color.text_green))
                findViewById<SuperTextView>(R.id.tvChildContent).setSolid(getViewColor(R.color.city_chip_selected_bg))
            }else{
                findViewById<SuperTextView>(R.id.tvChildContent).setStrokeColor(getViewColor(R.color.tag_bg_gray))
                findViewById<SuperTextView>(R.id.tvChildContent).setTextColor(getViewColor(R.color.text_hint_gray))
                findViewById<SuperTextView>(R.id.tvChildContent).setSolid(getViewColor(R.color.tag_bg_gray))
            }
        }
    }
}
