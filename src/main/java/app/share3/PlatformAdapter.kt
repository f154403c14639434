/*
 * Supplies one list row per ShareChannel to an AdapterView, drawing each row from
 * share_dialog_platform_item and filling its icon and label by channel. Rows are recycled through
 * convertView, so a row is inflated only when the list has no view to reuse.
 */
package app.share3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.melrotor.renlebex.app.R

internal class PlatformAdapter(private val platforms: List<ShareChannel>) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // Inflates with attachToRoot false so that the AdapterView, not the inflater, adds the row
        // to parent; a recycled convertView skips inflation and is only rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.share_dialog_platform_item, parent, false)
        }
        val platform = platforms[position]
        bindPlatformView(platform, convertView)
        return convertView!!
    }

    private fun bindPlatformView(platform: ShareChannel, convertView: View?) {
        if (convertView == null) {
            return
        }
        // Only WECHAT, WECHAT_MOMENT and SINA_WEIBO set the icon and text; any other channel
        // leaves the row's views as they already are.
        when (platform) {
            ShareChannel.WECHAT -> {
                convertView.findViewById<ImageView>(R.id.tvShareIcon).setImageResource(R.drawable.ic_dialog_wechat)
                convertView.findViewById<TextView>(R.id.tvShareName).setText(R.string.wechat_cricle)
            }

            ShareChannel.WECHAT_MOMENT -> {
                convertView.findViewById<ImageView>(R.id.tvShareIcon).setImageResource(R.drawable.ic_dialog_wechat_moment)
                convertView.findViewById<TextView>(R.id.tvShareName).setText(R.string.wechat_circle_of_friends)
            }

            ShareChannel.SINA_WEIBO -> {
                convertView.findViewById<ImageView>(R.id.tvShareIcon).setImageResource(R.drawable.ic_dialog_weibo)
                convertView.findViewById<TextView>(R.id.tvShareName).setText(R.string.weibo)
            }

            else -> {}
        }
    }

    override fun getCount(): Int {
        return platforms.size
    }

    override fun getItem(position: Int): Any {
        return platforms[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
