/*
 * Gallery of background images in which a single url, currentString, counts as selected. Binding
 * loads each rounded cover and shows the check overlay when its url equals currentString. Tapping
 * another cover shows its overlay at once and makes it currentString. It then refreshes the
 * previously selected row with a payload, so convertPayloads only re-evaluates that row's overlay.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnDebounceClickListener
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

class BackgroundGalleryAdapter(var currentString: String) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_of_user_page_bg_item) {

    /** The background picked in the gallery; it starts as the page's current one. */
    val selectedUrl: String
        get() = currentString

    override fun convert(holder: BaseViewHolder, item: String?) {
        // Null or empty urls bind nothing at all.
        if (item.isNullOrEmpty()) {
            return
        }
        val cover = holder.itemView.findViewById<ImageView>(R.id.ivCover)
        cover.loadRoundedUrlDefault(item, 8)
        holder.itemView.findViewById<ImageView>(R.id.ivSelectedCover)
            .setVisibleOrGone(currentString == item)
        // Tapping the already selected cover does nothing.
        holder.itemView.setOnDebounceClickListener {
            if (currentString != item) {
                holder.itemView.findViewById<ImageView>(R.id.ivSelectedCover).visibleView()
                //目前显示的
                val old = currentString
                currentString = item
                // Only the first position holding the old url is refreshed; the labelled return
                // leaves the click handler. If the old url is not in data, no other row changes.
                data.forEachIndexed { index, s ->
                    if (old == s) {
                        notifyItemChanged(index, old)
                        return@setOnDebounceClickListener
                    }
                }
            }
        }
    }


    /**
     * Payload rebinds skip reloading the image. They only recompute the overlay against
     * currentString, e.g. the old row's overlay goes from shown to gone.
     */
    override fun convertPayloads(holder: BaseViewHolder, item: String?, payloads: List<Any>) {
        super.convertPayloads(holder, item, payloads)
        holder.itemView.findViewById<ImageView>(R.id.ivSelectedCover)
            .setVisibleOrGone(currentString == item)
    }

}
