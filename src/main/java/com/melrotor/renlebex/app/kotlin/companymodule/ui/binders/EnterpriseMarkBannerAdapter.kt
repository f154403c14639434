/*
 * Fills a banner page with an overall rating and up to four sub-ratings from a RatingBannerBean.
 * The adapter starts with an empty mutable list. onBindView sets the title and overall score,
 * hides all four sub-rating slots, then shows one slot per child in list order through
 * showItemRating.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.banner.BaseBannerAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.RatingBannerBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.willy.ratingbar.BaseRatingBar

class EnterpriseMarkBannerAdapter :
    BaseBannerAdapter<RatingBannerBean>(mutableListOf<RatingBannerBean>()) {
    override fun getItemId(): Int {
        return R.layout.enterprise_mark_banner_item
    }

    /**
     * Binding is skipped when either the holder or the data is null.
     */
    override fun onBindView(
        holder: BannerCommonViewHolder?,
        data: RatingBannerBean?,
        position: Int,
        size: Int
    ) {
        if (holder != null && data != null) {
            // These lookups have no safe call, so the layout must contain each id or binding
            // throws.
            holder.itemView.findViewById<TextView>(R.id.tvBannerItemName).text = data.title
            holder.itemView.findViewById<BaseRatingBar>(R.id.itemRatingBar).rating =
                data.realScore.toFloat()
            // All slots are hidden first so that a page with fewer children does not keep slots
            // from earlier data.
            holder.itemView.findViewById<View>(R.id.ratingBar1).gone()
            holder.itemView.findViewById<View>(R.id.ratingBar2).gone()
            holder.itemView.findViewById<View>(R.id.ratingBar3).gone()
            holder.itemView.findViewById<View>(R.id.ratingBar4).gone()
            // Only indices 0 to 3 have a slot. For example, with two children slots 1 and 2 are
            // shown and slots 3 and 4 stay hidden; a fifth child is ignored.
            data.list?.forEachIndexed { index, child ->
                when (index) {
                    0 -> {
                        showItemRating(holder.itemView.findViewById(R.id.ratingBar1), child)
                    }
                    1 -> {
                        showItemRating(holder.itemView.findViewById(R.id.ratingBar2), child)
                    }
                    2 -> {
                        showItemRating(holder.itemView.findViewById(R.id.ratingBar3), child)
                    }
                    3 -> {
                        showItemRating(holder.itemView.findViewById(R.id.ratingBar4), child)
                    }
                }
            }
        }
    }


    /**
     * The slot view is made visible, and then its title, star bar and numeric label are filled
     * from the child.
     */
    private fun showItemRating(ratingBar: View, child: RatingBannerBean) {
        ratingBar.visible()
        ratingBar.findViewById<TextView>(R.id.tvBannerItemTitle).text = child.title
        ratingBar.findViewById<BaseRatingBar>(R.id.brbBannerItemRatingBar).rating =
            child.realScore.toFloat()
        // The label shows the default string form of realScore, while the bar gets it as a Float.
        ratingBar.findViewById<TextView>(R.id.tvBannerItemRatingLevel).text = "${child.realScore}"
    }
}
