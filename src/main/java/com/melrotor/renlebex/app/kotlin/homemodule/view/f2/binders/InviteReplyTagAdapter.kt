/*
 * Fills the tag list under an invite reply item, where each row shows an optional picture and the
 * tag name. A tap routes to the tag's labelUrl through UrlRouter. Only when the parent bean has a
 * questionInvite does the tap then record a statistics event with its ugcId, the labelType passed
 * in, the tag's targetId and its labelUrl. parent and labelType are var, so the owner can replace
 * them, and taps read whatever values they hold at that moment.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.statistics.StatisticsUtil
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.F2InviteReplyListBean
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.ReplyTagBean
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.image.FastImageView

class InviteReplyTagAdapter(
    private val tags: List<ReplyTagBean>,
    var parent: F2InviteReplyListBean,
    var labelType: Int
) : BaseQuickAdapter<ReplyTagBean, BaseViewHolder>(R.layout.invite_reply_tag_list_item, tags) {

    override fun convert(helper: BaseViewHolder, item: ReplyTagBean?) {
        bindTag(helper, item)
    }

    protected fun bindTag(holder: BaseViewHolder, tag: ReplyTagBean?) {
        if (tag != null) {
            // The tag icon is only shown when the tag has a picture
            if (tag.pic.isNotEmpty()) {
                ViewUtils.show(holder.itemView.findViewById(R.id.fivTag))
                holder.itemView.findViewById<FastImageView>(R.id.fivTag).url = tag.pic
            } else {
                // Rows are reused, so hiding the view here stops an earlier tag's picture from
                // staying visible on a tag that has no picture.
                ViewUtils.hide(holder.itemView.findViewById(R.id.fivTag))
            }
            holder.itemView.findViewById<TextView>(R.id.tvTagName).text = tag.name
            holder.itemView.setOnClickListener {
                UrlRouter.route(tag.labelUrl)
                // Routing happens before this check, so a tap still navigates when questionInvite
                // is null, even though no event is recorded.
                parent.questionInvite?.let {
                    StatisticsUtil.track(
                        it,
                        "f2-ans-rec-click-label",
                        parent.questionInvite?.ugcId,
                        labelType,
                        tag.targetId,
                        tag.labelUrl
                    )
                }
            }
        }
    }
}
