/*
 * Shows a list of reply tags, each with its name and an icon that appears only for tagType 4;
 * tapping a row opens that tag's labelUrl. The list given to the constructor is passed to the base
 * adapter and is also stored in tags.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.homemodule.item.bean.ReplyTagBean
import com.melrotor.renlebex.app.module.webview.WebRouter
import com.melrotor.renlebex.utils.view.ViewUtils

class InviteReplyTagAdapter(list: MutableList<ReplyTagBean>) :
    BaseQuickAdapter<ReplyTagBean, BaseViewHolder>(R.layout.view_tag_list_item, list) {

    private var tags: MutableList<ReplyTagBean>? = null

    init {
        this.tags = list
    }

    override fun convert(viewHolder: BaseViewHolder, item: ReplyTagBean?) {
        bindTag(viewHolder, item)
    }

    protected fun bindTag(holder: BaseViewHolder, tag: ReplyTagBean?) {
        if (tag != null) {
            // Visibility is set in both branches because rows are recycled; otherwise a reused row
            // could keep an earlier tag's icon.
            if (tag.tagType == 4) {
                ViewUtils.show(holder.itemView.findViewById<ImageView>(R.id.ivTag))
            } else {
                ViewUtils.hide(holder.itemView.findViewById<ImageView>(R.id.ivTag))
            }
            holder.itemView.findViewById<TextView>(R.id.tvTagName).text = tag.name
            // A new listener is attached on every bind, so a recycled row opens the current tag's
            // labelUrl and not the previous one's.
            holder.itemView.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    WebRouter.openUrl(tag.labelUrl)
                }

            })
        }
    }

}
