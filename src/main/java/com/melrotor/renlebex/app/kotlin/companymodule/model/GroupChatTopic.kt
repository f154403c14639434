/*
 * Represents a chat topic that renders as bold "#name " text tagged with itself as a span, and
 * reports its id as the span id and 0 as its list item type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.view.at.GroupChatSymbolSpan
import java.io.Serializable

/**
 * 群聊里的话题
 *
 */
data class GroupChatTopic(var id: Long = 0L, var name: String? = null, var spanStartIndex: Int = 0) : Serializable,
    GroupChatSymbolSpan, MultiItemEntity {
    override fun getSpannedText(): Spannable {
        // The text is '#', then the name, then one space, so a name "ab" gives "#ab " of length 4.
        val spannableString = SpannableString("#$name ")
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(this, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun getSpannedId(): Long {
        return id
    }

    override fun getItemType(): Int {
        return 0
    }
}
