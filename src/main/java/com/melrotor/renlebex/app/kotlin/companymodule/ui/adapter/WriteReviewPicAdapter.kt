/*
 * Shows the pictures chosen for a review as a grid of square tiles, alongside an add-picture tile.
 * Type 0 items show a network thumbnail or a local file, plus a delete button. Delete removes the
 * item from data, reports its former index to PicClickListener and redraws the grid. Type 1 items
 * show the add tile, which forwards taps to onAddClick. The backing list starts empty, and
 * getItemCount caps the rows at five, so any items past the fifth are never bound.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ImageItem
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.view.image.FastImageView
import java.io.File

/**
 * 发布点评写图片adapter
 */
class WriteReviewPicAdapter constructor(val dynamicPicClickListener: PicClickListener) : BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder>(ArrayList<ImageItem>()) {

    /**
     * Computed once at construction from the screen width and reused as both the width and height
     * of every tile.
     */
    private var itemSize: Int

    init {
        // Subtracts 36dp and three 12dp gaps from the screen width, then splits the rest four ways
        // with integer division. Example: a 1080px-wide screen at 1dp = 3px gives (1080 − 108 −
        // 108) / 4 = 216px.
        itemSize = (KeyboardUtils.getScreenWidth(App.getInstance().applicationContext) - DensityUtils.dp2px(36F) - DensityUtils.dp2px(12F)*3)/4
        // These view-type keys must match the item.type values that bindPic switches on.
        addItemType(0, R.layout.write_dynamic_pic_item)
        addItemType(1, R.layout.write_dynamic_add_pic_item)
    }


    override fun convert(helper: BaseViewHolder?, item: ImageItem?) {
        bindPic(helper!!, item)
    }

    override fun getItemCount(): Int {
        // With 7 items only 5 rows are reported and bound; with 3 items all 3 are shown.
        if (data.size <= 5) {
            return data.size
        }
        return 5
    }

    protected fun bindPic(helper: BaseViewHolder, item: ImageItem?) {
        if (item == null) {
            return
        }
        when (item.type) {
            0 -> {
                //设置布局大小
                helper.itemView.findViewById<FastImageView>(R.id.ivImage).layoutParams = ConstraintLayout.LayoutParams(itemSize, itemSize)
                //设置item大小
                helper.itemView.layoutParams = RecyclerView.LayoutParams(itemSize, itemSize)
                //设置图片
                if (item.isNetPic){
                    helper.itemView.findViewById<FastImageView>(R.id.ivImage).setUrl(item.photoThumb)
                } else {
                    helper.itemView.findViewById<FastImageView>(R.id.ivImage).setFile(File(item.path))
                }
                helper.itemView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
                    // The index is read before removal, because removal shifts later items down.
                    // Deleting the second of three tiles therefore reports 1. If equal items are
                    // present, both indexOf and remove act on the first match.
                    var indexOf = data.indexOf(item)
                    data.remove(item)
                    dynamicPicClickListener.onDeleteClick(indexOf)
                    // Rebinds every row, so the remaining tiles get listeners tied to their own
                    // items and the capped count is recomputed.
                    notifyDataSetChanged()
                }
            }
            1 -> {
                helper.itemView.layoutParams = RecyclerView.LayoutParams(itemSize, itemSize)
                helper.itemView.findViewById<TextView>(R.id.tvAddPic).text = "上传图片"
                // The whole tile is the click target, not only the label.
                helper.itemView.setOnClickListener {
                    dynamicPicClickListener.onAddClick()
                }
            }
        }
    }
}
