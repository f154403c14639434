/*
 * Backs the share dialog's list with one cell per platform, in the order of the given list. Each
 * cell is inflated from kz_bottom_share_dialog_item, and its icon and label are set according to
 * the platform.
 */
package com.melrotor.renlebex.app.kotlin.common.social

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.melrotor.renlebex.app.R

class SocialListAdapter(val platforms: List<KZSSOPlatformType>): BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A recycled convertView is reused as is, so inflation happens only for a new cell.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.kz_bottom_share_dialog_item, parent, false)
        }
        setItemData(platforms[position], view)
        return view!!
    }

    /**
     * A null child is skipped. For a platform outside the three handled cases, a recycled cell
     * keeps the icon and label it last showed.
     */
    private fun setItemData(
        platform: KZSSOPlatformType,
        child: View?
    ) {
        if (child != null) {
            when (platform) {
                KZSSOPlatformType.WECHAT -> {
                    child.findViewById<ImageView>(R.id.tvShareIcon).setImageResource(R.mipmap.share_wechat)
                    child.findViewById<TextView>(R.id.tvShareName).setText(R.string.weixin_friend)
                }
                KZSSOPlatformType.WECHAT_MOMENT -> {
                    child.findViewById<ImageView>(R.id.tvShareIcon).setImageResource(R.mipmap.share_friend_circle)
                    child.findViewById<TextView>(R.id.tvShareName).setText(R.string.weixin_group)
                }
                KZSSOPlatformType.SINA_WEIBO -> {
                    child.findViewById<ImageView>(R.id.tvShareIcon).setImageResource(R.mipmap.ic_share_weibo)
                    child.findViewById<TextView>(R.id.tvShareName).setText(R.string.sina_weibo)
                }
                else -> {
                }
            }
        }
    }

    override fun getItem(position: Int): Any {
        return platforms[position]
    }

    override fun getCount(): Int {
        return platforms.size
    }

    /**
     * The id is the position itself, not something derived from the platform.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
