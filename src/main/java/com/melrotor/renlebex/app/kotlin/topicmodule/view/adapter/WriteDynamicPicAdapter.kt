/*
 * Lays out the images picked for a new post as square cells, with an add cell alongside them. Type
 * 0 is an image cell with a delete button and type 1 is the add cell. The cell size is computed
 * once from the screen width. Deleting removes the image from the data, reports its former index
 * to the listener and redraws the list, while taps on the add cell go to the listener.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.view.View
import android.widget.ImageView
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

class WriteDynamicPicAdapter(val listener: PicActionListener) :
    BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder>(ArrayList()) {

    private var itemSize = 0

    // At most nine cells; a list holding a single entry shows none
    override fun getItemCount(): Int {
        // Items past the ninth stay in the data but are never bound.
        return if (data.size == 1) {
            0
        } else {
            if (data.size > 9) 9 else data.size
        }
    }

    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        bindPic(helper, item)
    }

    /**
     * Item types other than 0 and 1 leave the recycled cell as it was.
     */
    protected fun bindPic(helper: BaseViewHolder, b: ImageItem?) {
        if (b == null) {
            return
        }
        when (b.type) {
            0 -> {
                helper.itemView.findViewById<FastImageView>(R.id.ivImage).layoutParams =
                    ConstraintLayout.LayoutParams(itemSize, itemSize)
                helper.itemView.layoutParams = RecyclerView.LayoutParams(itemSize, itemSize)
                // The path must be non-null; the !! throws otherwise.
                helper.itemView.findViewById<FastImageView>(R.id.ivImage).setFile(File(b.path!!))
                helper.itemView.findViewById<ImageView>(R.id.ivDelete)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The index is read before removal so the listener gets the position
                            // the image held; deleting the second image reports 1, and the full
                            // refresh rereads getItemCount.
                            val index = mData.indexOf(b)
                            mData.remove(b)
                            listener.onDeleteClick(index)
                            notifyDataSetChanged()
                        }
                    })
            }
            1 -> {
                // The add cell only gets its square size; its tap goes to the listener.
                helper.itemView.layoutParams = RecyclerView.LayoutParams(itemSize, itemSize)
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        listener.onAddClick()
                    }
                })
            }
        }
    }

    init {
        // These type ids must match the ImageItem.type values handled in bindPic.
        addItemType(0, R.layout.write_dynamic_pic_item)
        addItemType(1, R.layout.write_dynamic_add_pic_item)
        // One third of the screen width after 52 dp of padding; at density 3 on a 1080 px screen,
        // (1080 - 108 - 48) / 3 gives 308 px per cell.
        itemSize = (KeyboardUtils.getScreenWidth(App.getInstance().applicationContext) - DensityUtils.dp2px(36f) - DensityUtils.dp2px(16f)) / 3
    }
}
