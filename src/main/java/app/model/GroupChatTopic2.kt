/*
 * Models a chat topic shown as a bold "#name " run in text, with the object itself set as a span
 * over that run. As a list item, its type is always 0.
 */
package app.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import app.span.AtSymbolSpan
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class GroupChatTopic2(
        var id: Long = 0,
        var name: String? = null,
        var spanStartIndex: Int = 0
) : Serializable, AtSymbolSpan, MultiItemEntity {

    override fun getSpannedId(): Long {
        return id
    }

    override fun getSpannedText(): Spannable {
        // The trailing space ends the tag; a null name yields "#null ".
        val spannedText = SpannableString("#" + name + " ")
        //加粗
        spannedText.setSpan(StyleSpan(Typeface.BOLD), 0, spannedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With EXCLUSIVE_EXCLUSIVE, text typed at either edge stays outside both spans.
        spannedText.setSpan(this, 0, spannedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannedText
    }

    override fun getItemType(): Int {
        return  0
    }

    override fun toString(): String {
        return "GroupChatTopic(id=" + id + ", name=" + name + ", spanStartIndex=" + spanStartIndex + ")"
    }
}
