/*
 * Binds user-center entries. Each entry shows a title, description, icon, an optional red dot and
 * an optional wide divider. Every row type comes from the single type 0 layout registered in init.
 * Tapping an entry passes its url to PushRouter.handleScheme.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import android.widget.TextView
import app.push.PushRouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import app.interview.UserPageBean

/**
 * 用户中心适配器
 */
class MyAdapter : BaseMultiItemQuickAdapter<UserPageBean, BaseViewHolder>(ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: UserPageBean?) {
        // A null item leaves the recycled view showing its previous content and listener.
        item?.let {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.name;
            helper.itemView.findViewById<TextView>(R.id.tvDesc).text = item.desc;
            helper.itemView.findViewById<View>(R.id.red_point).visibility =
                if (item.hasRedDot) View.VISIBLE else View.GONE
            // The wide divider is shown only when hasBigLine is true and is hidden otherwise, so
            // recycled rows don't keep a stale divider.
            if (item.hasBigLine) {
                helper.itemView.findViewById<View>(R.id.wideDivider).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<View>(R.id.wideDivider).visibility = View.GONE
            }
            helper.itemView.findViewById<FastImageView>(R.id.ivIcon).setUrl(item.icon)
            helper.itemView.setOnClickListener {
                PushRouter.handleScheme(item.url)
            }
        }
    }

    init {
        // Only item type 0 is mapped to a layout, here item_home_page.
        addItemType(0, R.layout.item_home_page)
    }
}
