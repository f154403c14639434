/*
 * Group-chat member that serves both as a list item and as an @-mention span. getSpannedText
 * builds the bold mention text and attaches this same object to it, and getSpannedId maps that
 * span back to userId; spanStartIndex records where the @ text begins.
 */
package app.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.span.AtSymbolSpan
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 群聊界面用户.
 */
data class GroupChatUser(
    var nickName: String? = "",
    var avatar: String? = "",
    var hasUserHomePage: Boolean = true,
    //标记用户的起始@文字的位置
    var spanStartIndex: Int = 0,
    var workDesc: String? = "",
    var companyRelation: String? = "",
    var userId: Long = 0L
) : Serializable, MultiItemEntity, AtSymbolSpan {

    /**
     * Always 0, so every user shares one item type.
     */
    override fun getItemType(): Int {
        return 0
    }

    override fun getSpannedId(): Long {
        return userId
    }

    override fun getSpannedText(): Spannable {
        val spannable = SpannableString("@$nickName ").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covering the full length with this object lets the mention be found again in edited
            // text; exclusive bounds keep text typed at either edge out of it.
            setSpan(this@GroupChatUser, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

}
