/*
 * Represents a chat member that renders as bold "@nickName " text tagged with itself as a span, so
 * a mention can be traced back to userId, and reports 0 as its list item type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.view.at.GroupChatSymbolSpan
import java.io.Serializable

data class GroupChatUser(
    var nickName: String? = "",
    var avatar: String? = "",
    var hasUserHomePage: Boolean = true,
    var spanStartIndex: Int = 0,

    var workDesc: String? = "",// 其中 “员工”、“前员工” 指的是具体的工作任职！“候选人”、“曾经面试过” 指的是面试关系
    var companyRelation: String? = "",
    var userId: Long = 0L,
) : Serializable, MultiItemEntity, GroupChatSymbolSpan {

    override fun getSpannedText(): Spannable {
        // A nickname "Li" gives "@Li " of length 4, and both spans below cover that whole length.
        val spannableString = SpannableString("@$nickName ")
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Exclusive-exclusive bounds keep text typed at either edge outside the mention span.
        spannableString.setSpan(this, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun getSpannedId(): Long {
        return userId
    }

    override fun getItemType(): Int {
        return 0
    }
}
