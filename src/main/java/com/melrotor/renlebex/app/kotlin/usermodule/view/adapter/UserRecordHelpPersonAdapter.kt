/*
 * Binds HelpPersonItem rows showing the avatar, name, content, time and up to two tags. The avatar
 * gets HelpPersonAvatarClickListener, which reads this adapter's source, and the content text gets
 * HelpPersonCardClickListener. A null item is not accepted.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.usermodule.model.HelpPersonItem
import com.melrotor.renlebex.utils.collection.CollectionUtils

class UserRecordHelpPersonAdapter(list: MutableList<HelpPersonItem>?) :
    BaseQuickAdapter<HelpPersonItem, BaseViewHolder>(R.layout.item_user_record_help_list, list) {

    /**
     * Passed along by HelpPersonAvatarClickListener when it opens the personal page. It stays an
     * empty string until a caller assigns it.
     */
    var source = ""

    public override fun convert(holder: BaseViewHolder, item: HelpPersonItem?) {
        // The !! throws on a null item, so every entry in the list must be non-null.
        bind(holder, item!!)
    }

    protected fun bind(helper: BaseViewHolder, item: HelpPersonItem) {
        helper.itemView.findViewById<CircleAvatarView>(R.id.ivHeader).setAvatar(item.headImg, item.vImg)
        helper.itemView.findViewById<TextView>(R.id.tvUserName).text = item.name
        // Empty or null content is replaced by fixed placeholder text, so the content line is
        // never blank.
        helper.itemView.findViewById<TextView>(R.id.tvContent).text = if (TextUtils.isEmpty(item.content)) "此用户与老鸟直接开聊，没有发布求助！" else item.content
        helper.itemView.findViewById<TextView>(R.id.tvTime).text = item.publishTimeDesc
        val builder = StringBuilder()
        // Only the first two tags are shown. ["a","b","c"] gives "#a  #b", ["a"] gives "#a  " with
        // its trailing spaces, and no tags gives an empty builder.
        if (!CollectionUtils.isEmpty(item.tags)) {
            builder.append("#")
            builder.append(item.tags[0])
            builder.append("  ")
            if (item.tags.size > 1) {
                builder.append("#")
                builder.append(item.tags[1])
            }
        }
        helper.itemView.findViewById<TextView>(R.id.tvTags).text = builder.toString()
        // An empty builder hides the tag line entirely rather than leaving a blank line.
        helper.itemView.findViewById<TextView>(R.id.tvTags)
            .visibility = if (builder.isEmpty()) View.GONE else View.VISIBLE

        helper.itemView.findViewById<CircleAvatarView>(R.id.ivHeader).setOnClickListener(HelpPersonAvatarClickListener(item, this, helper))

        helper.itemView.findViewById<TextView>(R.id.tvContent)
            .setOnClickListener(HelpPersonCardClickListener(item))
    }


}
