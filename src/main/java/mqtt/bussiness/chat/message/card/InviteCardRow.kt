/*
 * Draws an invite card in a chat row. BaseRow gets the content view from getChatContentView.
 * update fills that view from the message's action extend JSON, which the shared Gson parses into
 * InviteCardExtend. Tapping the card hands openUrl to PushRouter.
 */
package mqtt.bussiness.chat.message.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import mqtt.bussiness.chat.message.BaseRow
import mqtt.bussiness.model.ChatMessageBean
import app.push.PushRouter
import app.api.ApiClient

/**
 * 面试卡片（面试工具）
 */
class InviteCardRow : BaseRow {

    private lateinit var childView: View

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getChatContentView(): View {
        // childView is lateinit and only assigned here, so getChatContentView must run before
        // update reads it.
        childView = inflater.inflate(R.layout.chat_item_invite_card, this, false)
        return childView
    }

    override fun update(chatMessageBean: ChatMessageBean) {
        super.update(chatMessageBean)
        val jsonExtend = chatMessageBean.message.actionMessage.extend
        // With a null or empty extend, the text, image and click listener set by an earlier update
        // stay in place.
        if (!TextUtils.isEmpty(jsonExtend)) {
            val cardInviteInfo = ApiClient.gson.fromJson(jsonExtend, InviteCardExtend::class.java)
            childView.findViewById<FastImageView>(R.id.ivCardIcon).setUrl(cardInviteInfo.img)
            childView.findViewById<SuperTextView>(R.id.btShare).text = cardInviteInfo.button
            childView.findViewById<TextView>(R.id.tvTitle).text = cardInviteInfo.title
            childView.findViewById<TextView>(R.id.tvDesc).text = cardInviteInfo.content
            childView.findViewById<TextView>(R.id.tvType).text = cardInviteInfo.desc
            // The listener captures this parsed card, and the next update with a non-empty extend
            // replaces it.
            childView.setOnClickListener {
                PushRouter.handleScheme(cardInviteInfo.openUrl)
            }
        }
    }

}
