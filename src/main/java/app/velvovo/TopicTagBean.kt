/*
 * Describes a topic that can be a list item and also be embedded in text as a TOPIC symbol span,
 * keeping the span's start index in spanStartIndex.
 */
package app.velvovo

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.span.SymbolSpan
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import java.io.Serializable
import span.SpanType

data class TopicTagBean(
    var id: Long = 0,
    var sciId: Long = 0L,
    var encId: String? = "",
    var name: String? = "",
    var title: String? = "",
    var spanStartIndex: Int = 0,
    var hotFlag: Int = 0,
    var description: String? = "",
    var categoryId: Long = 0,
) : Serializable, SymbolSpan, MultiItemEntity {

    override fun getSpanType(): SpanType {
        return SpanType.TOPIC
    }

    override fun setStartIndex(index: Int) {
        spanStartIndex = index
    }

    override fun getStartIndex(): Int {
        return spanStartIndex
    }

    override fun getItemType(): Int {
        return 0
    }

    /**
     * Uses sciId when id is zero or negative: id 0, sciId 42 gives 42.
     */
    fun getSpannedId(): Long {
        return if (id <= 0L) sciId else id
    }

    fun getSpannedText(): Spannable {
        // The trailing space is inside both spans: for name "go" they cover all four characters of
        // "#go ".
        val spannableString = SpannableString("#$name ")
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    App.instance,
                    R.color.main_blue
                )
            ),
            0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // Marks the same range with this bean so the text carries the topic itself.
        spannableString.setSpan(this, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
