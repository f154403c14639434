/*
 * Binds each FinacialBean into a contact-style list row and opens a chat when the row is tapped.
 * The type given at construction picks one of two modes. TYPE_NO_TIMEOUT shows a countdown
 * formatted from remainTime and starts a default chat. Any other type shows a fixed status text,
 * forces auth and a claim flag on the contact, then starts a chat. Both modes report the same
 * activity event before navigating.
 */
package mqtt.bussiness.module.financial

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView

import mqtt.bussiness.model.ContactBean
import mqtt.bussiness.model.FinacialBean

import app.activelog.ActiveLogReporter
import app.chat.ChatNavigator
import app.util4.TimeTextUtils

import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrl

/**
 * Type is only ever compared with TYPE_NO_TIMEOUT, so TYPE_TIMEOUT and any other value take the
 * else branches.
 */
class FinacialAdapter(private val activity: FragmentActivity, private val type: Int, val layout: Int = R.layout.item_contact_list_new) : BaseQuickAdapter<FinacialBean, BaseViewHolder>(layout) {

    /**
     * A null bean returns before any view is touched, so the recycled row keeps whatever a
     * previous bind put there.
     */
    override fun convert(holder: BaseViewHolder, bean: FinacialBean?) {
        if (bean == null) {
            return
        }
        holder.itemView.findViewById<CircleAvatarView>(R.id.ivContactPic).innerImageView.loadUrl(bean.tinyUrl)
        holder.itemView.findViewById<CircleAvatarView>(R.id.ivContactPic).setClickTarget(bean.vImg, null)
        holder.itemView.findViewById<TextView>(R.id.tvContactName).text = bean.name
        holder.itemView.findViewById<TextView>(R.id.tvLastMessage).text = bean.sign
        if (type == TYPE_NO_TIMEOUT) {
            // A negative remainTime hides both the clock icon and the time text. The other branch
            // sets both back to VISIBLE because rows are reused across beans.
            if (bean.remainTime < 0) {
                holder.itemView.findViewById<ImageView>(R.id.time_logo).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvLastContactTime).visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.time_logo).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvLastContactTime).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvLastContactTime).text = TimeTextUtils.formatHourMinute(bean.remainTime)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.time_logo).setBackgroundResource(R.drawable.ic_gosip_text)
            holder.itemView.findViewById<TextView>(R.id.tvLastContactTime).text = "已超时"
        }
        // The listener captures this bean and is replaced on every bind, so a recycled row always
        // opens the contact it currently shows.
        holder.itemView.setOnClickListener {
            ContactBean().apply {
                setAuth(bean.isAuth)
                name = bean.name
                avatar = bean.tinyUrl
                userId = bean.userId
                chatPrice = bean.chatPrice
                // The edit hint is shown only in the no-timeout mode.
                showEditHint = this@FinacialAdapter.type == TYPE_NO_TIMEOUT
                payType = 2
            }.run {
                if (this@FinacialAdapter.type == TYPE_NO_TIMEOUT) {
                    // Both branches report event 149 with the bean's userId before starting the
                    // chat.
                    ActiveLogReporter.reportWithExtra(149, null, bean.userId, null, null)
                    ChatNavigator.startDefaultChat(activity, this, null)
                } else {
                    ActiveLogReporter.reportWithExtra(149, null, bean.userId, null, null)
                    // This overrides the auth value copied from bean.isAuth above, only in the
                    // non-no-timeout mode.
                    setAuth(1)
                    setClaimFlag(6)
                    ChatNavigator.startChat(activity, this, null)
                }
            }
        }
    }

}
