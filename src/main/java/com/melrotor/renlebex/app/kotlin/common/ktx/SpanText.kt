/*
 * Extension helpers that put text on TextViews and related views. The plain setters fall back to
 * blank text, a placeholder or a hidden view on null or empty input. The span builders turn a list
 * of link items into one string and attach a clickable span to each item whose linkStyle is 1 or
 * 2. A tap on such a span hands the item's linkUrl to PushRouter.handleScheme and, where given, to
 * a callback. setPrefixedRichText, setRichTextWithClick and setRichTextWithSpanUtils do the span
 * work, and many of the later one-line functions only forward to them or to setTextOrBlank with
 * fixed arguments.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import analytics.ActiveLogRequest
import app.velvovo.LinkTextBean
import com.blankj.utilcode.util.SpanUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import link.LinkClickableSpan
import link.LinkInfo
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUITouchableSpan
import app.push.PushRouter
import com.melrotor.renlebex.app.utils.string.Spanny
import app.ui.text.TextFormatUtils
import app.util3.ListUtils
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

/**
 * Switches the enabled state and the SuperTextView shader together with the same flag.
 */
fun SuperTextView.setSuperTextEnabled(isEnable: Boolean) {
    isEnabled = isEnable
    setShaderEnable(isEnable)
}

//前缀加粗，空格后拼接内容
fun View.spanBoldPrefix(
        prefix: String,
        text: String
): Spanny {
    // Builds prefix, one space, then text, and only the prefix carries a span. Its onClick does
    // nothing and its updateDrawState sets fake bold without calling super, so bold is all this
    // span changes on the paint. For example, prefix "Q:" and text "hi" give "Q: hi" with the span
    // on [0,2).
    return Spanny()
            .append(prefix, object : LinkClickableSpan() {
                override fun onClick(widget: View) {

                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isFakeBoldText = true
                }
            })
            .append(" ")
            .append(text)

}

/**
 * Loads the font from the app's assets on each call; nothing is cached here, so every caller gets
 * a newly created Typeface.
 */
fun renlebexTypeface(): Typeface {
    return Typeface.createFromAsset(
            App.get().assets,
            "renlebex.otf"
    )
}

fun TextView.applyRenlebexTypeface() {
    typeface = renlebexTypeface()
}

/**
 * With no highlight words the raw text is set as is. Otherwise the text and the list go through
 * TextFormatUtils.firstOrDefault, and the result is parsed by parseEmHtml before it is shown.
 */
fun TextView.setHighlightedText(text: String?, highlightList: List<String> = emptyList()) {
    if (highlightList.isEmpty()) {
        this.text = text
        return
    }
    val source = TextFormatUtils.firstOrDefault(text, highlightList)
    this.text = TextFormatUtils.parseEmHtml(source)
}

fun QMUISpanTouchFixTextView.setPrefixedRichText(
        list: List<LinkInfo?>?,
        plainText: String? = "",
        color: Int = ContextCompat.getColor(App.get(), R.color.main_red),
        padding: Int = -1,
        prefixText: String = "",
        topicTitle: String? = "",
        clickCallback: (String) -> Unit = {}
) {
    // Enables span touch handling before any span is set, and asks the view to pass its events on
    // to its parent.
    enableSpanTouch()
    setNeedForceEventToParent(true)
    // The view is hidden only when both the list and plainText are null or empty. There is no
    // return here, so text is still set below in either case.
    if (list.isNullOrEmpty() && TextUtils.isEmpty(plainText)) {
        goneView()
    } else {
        visibleView()
    }
    // No links: plainText is shown. When a prefix is also given, the prefix is bold and in a fixed
    // colour, so prefix "Tip: " and "abc" give "Tip: abc" styled on [0,5).
    if (ListUtils.isNullOrEmpty(list)) {
        if (prefixText.isNotEmpty() && !plainText.isNullOrEmpty()) {
            val spannableString = SpannableString(prefixText + plainText)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, prefixText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#474747")), 0, prefixText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setContentText(spannableString)
        } else {
            // Without a prefix, the trimmed plainText is shown, or an empty string when trimming
            // yields null.
            setContentText(TextFormatUtils.trimWhitespace(plainText) ?: "")
        }
    } else {
        // Joins every non-null linkText into the shown string; null items and null texts add
        // nothing.
        var showText = ""
        list?.forEach {
            if (it != null && it.linkText != null) {
                showText += it.linkText
            } else {
                showText += ""
            }
        }
        // 前缀设置不同样式 start
        if (prefixText.isNotEmpty()) {
            showText = prefixText + showText
        }
        // The prefix is joined in before trimming. When a prefix is present, the first link's
        // leading spaces are therefore not trimmed off the string, which is why the loop below
        // trims index 0 only when there is no prefix.
        val spannableString = SpannableString(TextFormatUtils.trimWhitespace(showText))
        if (prefixText.isNotEmpty()) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, prefixText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#474747")), 0, prefixText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // 前缀设置不同样式 end
        var start = prefixText.length
        // start and end mark the current item's range in spannableString, and both begin right
        // after the prefix.
        var end = prefixText.length
        // Span offsets start after the prefix and come from each link text's own length: index 0
        // is trimmed at the start when there is no prefix, and the last index at the end. A
        // one-item list matches index 0 only, so it is trimmed at the start alone. E.g. "  ab",
        // "cd", "ef  " give spans [0,2), [2,4), [4,6).
        list?.forEachIndexed { index, linkInfo ->
            val text = linkInfo?.linkText
            if (linkInfo != null && text != null) {
                val newStr = when (index) {
                    0 -> {
                        if (prefixText.isEmpty()) text.trimStart() else text
                    }
                    list.size - 1 -> {
                        text.trimEnd()
                    }
                    else -> {
                        text
                    }
                }
                // end moves forward only for items that have text. A null item leaves start equal
                // to end and gets no span.
                end += newStr.length
            }
            // Clamps end to the text length so that setSpan never receives an end past the string.
            if (end > spannableString.length) {
                end = spannableString.length
            }
            // Only items with linkStyle 1 or 2 become clickable; other items only advance the
            // offsets. The span is given color twice and padding twice.
            if (linkInfo != null && text != null && (linkInfo.linkStyle == 1 || linkInfo.linkStyle == 2)) {
                spannableString.setSpan(object : QMUITouchableSpan(color, color, padding, padding) {
                    override fun onSpanClick(widget: View) {
                        // A tap is logged as topic_title_click only when topicTitle is non-empty.
                        // The callback and the scheme routing run on every tap.
                        if (!topicTitle.isNullOrEmpty()) {
                            ActiveLogRequest
                                    .builder()
                                    .event("topic_title_click")
                                    .text(text)
                                    .title(topicTitle)
                                    .url(linkInfo.linkUrl)
                                    .commit().send()
                        }
                        clickCallback(linkInfo.linkUrl)
                        PushRouter.handleScheme(linkInfo.linkUrl)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The next item's range starts where this one ended, and this holds for non-clickable
            // items too.
            start = end
        }
        setContentText(spannableString)
    }
}

/**
 * With a null or empty list, plainText is shown (blank when null). color is applied to the whole
 * view only when hasColor is set, and no movement method is installed in this case.
 */
fun TextView.setRichTextWithClick(
        list: List<LinkTextBean?>?,
        plainText: String?,
        color: Int = ContextCompat.getColor(this.context, R.color.main_red),
        callback: ResultCallback? = null,
        hasColor: Boolean = false,
        isUnderLine: Boolean = false,
        needHandleScheme: Boolean = true
) {
    if (list.isNullOrEmpty()) {
        this.text = plainText ?: ""
        if (hasColor) {
            this.setTextColor(color)
        }
        return
    }
    // Installs LinkMovementMethod so that the spans appended below receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    val spanTextBuilder = Spanny()
    // Null items are skipped. Items with linkStyle 1 or 2 get a clickable span, and all others are
    // appended as plain text.
    list.forEachIndexed { _, linkInfo ->
        linkInfo?.let { link ->
            if (link.linkStyle == 1 || link.linkStyle == 2) {
                spanTextBuilder.append(link.linkText, object : LinkClickableSpan() {
                    override fun onClick(widget: View) {
                        // When needHandleScheme is false, the tap does no routing and only the
                        // callback runs.
                        if (needHandleScheme) {
                            PushRouter.handleScheme(link.linkUrl)
                        }
                        callback?.apply {
                            this.onResult(link)
                        }
                    }

                    // Calls super first and then overrides colour and underline, so the link is
                    // drawn in color and is underlined only when isUnderLine is set.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = color
                        ds.isUnderlineText = isUnderLine
                    }
                })
            } else {
                spanTextBuilder.append(link.linkText)
            }
        }
    }
    this.text = spanTextBuilder
}

/**
 * 初始化多样控件
 * @param list 文本样式列表
 * @param plainText 普通文本
 * @param color 链接颜色
 */
fun TextView.setRichTextWithSpanUtils(
        list: MutableList<LinkTextBean>?,
        plainText: String? = "",
        color: Int = ContextCompat.getColor(this.context, R.color.main_red),
        callback: ResultCallback? = null
) {
    // Style 1 routes linkUrl through PushRouter and then calls the callback, while style 2 only
    // calls the callback; both are drawn in color. An item with imageRes above 0 gets that image,
    // aligned to the top, after its text.
    if (ListUtils.isNullOrEmpty(list)) {
        this.text = plainText ?: ""
        return
    }
    val spanUtils = SpanUtils.with(this)
    list?.let {
        for (linkSpan in it) {
            if (linkSpan.linkStyle == 1) {
                spanUtils.append(linkSpan.linkText)
                        .setForegroundColor(color)
                        .setClickSpan(object : LinkClickSpan(color, color) {
                            override fun onSpanClick(view: View) {
                                PushRouter.handleScheme(linkSpan.linkUrl)
                                callback?.apply {
                                    this.onResult(linkSpan)
                                }
                            }
                        })
            } else if (linkSpan.linkStyle == 2) {
                spanUtils.append(linkSpan.linkText)
                        .setForegroundColor(color)
                        .setClickSpan(object : LinkClickSpan(color, color) {
                            override fun onSpanClick(view: View) {
                                callback?.apply {
                                    onResult(linkSpan)
                                }
                            }
                        })
            } else {
                spanUtils.append(linkSpan.linkText)
            }
            if (linkSpan.imageRes > 0) {
                spanUtils.appendImage(linkSpan.imageRes, SpanUtils.ALIGN_TOP)
            }
        }
    }
    // create() builds the spans and applies them to the TextView given to SpanUtils.with.
    spanUtils.create()
}

/**
 * The text is set in both cases. On null or empty input the view becomes INVISIBLE, so it keeps
 * its space, and the function returns true; otherwise the view becomes VISIBLE and it returns
 * false.
 */
fun TextView.setTextOrHide(text: String?): Boolean {
    setText(text)
    if (text.isNullOrEmpty()) {
        visibility = View.INVISIBLE
        return true
    } else {
        visibility = View.VISIBLE
    }
    return false
}

/**
 * Unlike setTextOrHide, empty input hides the view with GONE and leaves the old text in place.
 */
fun TextView.setTextOrGone(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

/**
 * Null or empty input shows defaultText, which is "-" unless the caller gives another.
 */
fun TextView.setTextOrDefault(text: String?, defaultText: String = "-") {
    setText(if (text.isNullOrEmpty()) defaultText else text)
}

/**
 * Changes only visibility and never sets text, so any View can use it.
 */
fun View.setGoneIfEmpty(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}

fun TextView.setTextOrPlaceholder(str: String?) {
    text = if (str.isNullOrEmpty()) "-" else str
}

/**
 * A null value clears the previous text instead of leaving it in place.
 */
fun TextView.setTextOrBlank(str: CharSequence?) {
    text = str ?: ""
}

/**
 * Same as setTextOrBlank; null shows an empty string.
 */
fun TextView.bindText(str: CharSequence?) = setTextOrBlank(str)

/**
 * A comment from its links (styles 1 and 2 in highlightColor, opened on a tap that is counted as a
 * topic title click of the page statName), or originalContent when there are no links.
 */
fun TextView.setCommentRichText(links: List<LinkTextBean>?, originalContent: String?, highlightColor: Int, statName: String? = "") =
    setRichTextWithClick(links?.toMutableList(), originalContent, highlightColor, object : ResultCallback {
        // Tracks the tap with an empty first argument, the link text, statName and linkUrl. The
        // scheme is still routed, since needHandleScheme keeps its default of true.
        override fun onResult(bean: LinkTextBean) = trackTopicTitleClick("", bean.linkText, statName, bean.linkUrl)
    })

/** The text from its links (in the highlight colour when isPlusColor), or allText when there are none. */
fun TextView.setRichText(tags: List<LinkTextBean>?, allText: String? = "", isPlusColor: Boolean = true) =
    setRichTextWithClick(tags?.toMutableList(), allText, if (isPlusColor) ContextCompat.getColor(context, R.color.main_red) else currentTextColor)

/**
 * Same behaviour as bindText.
 */
fun TextView.setTextOrEmpty(text: CharSequence?) = setTextOrBlank(text)

/** The text in the app's own typeface. */
fun TextView.setRenlebexText(text: CharSequence?) {
    // The typeface is set before the text and is loaded from assets again on every call.
    applyRenlebexTypeface()
    this.text = text
}

/** The text from its links in the highlight colour; empty when there are none. */
fun TextView.setRichTextSpans(links: List<LinkTextBean>?) = setRichText(links)

/** The form a row's views use on one of its text views. */
fun View.setTextOrEmpty(textView: TextView?, text: CharSequence?) {
    // A null textView is ignored.
    textView?.setTextOrBlank(text)
}
