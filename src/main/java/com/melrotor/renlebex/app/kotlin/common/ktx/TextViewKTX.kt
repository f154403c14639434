/*
 * Builds styled, clickable and conditionally visible text for TextView and several custom text
 * views. The link helpers join a list of link items into one string and walk a running character
 * offset to lay a click span over each link piece. Taps go to KZProtocolHelper.dispatchTarget, a
 * listener or a callback. The visibility helpers hide the view when the text is null or empty, as
 * GONE or INVISIBLE. The image helpers put a leading character under a CenterImageSpan, and the
 * highlight helpers color ranges found by index pairs, tags or literal keyword matches.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.ILinkSpan
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.NoLeakClickSpan
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUITouchableSpan
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.app.network.result.HighlightPositionsBean
import com.melrotor.renlebex.app.utils.string.Spanny
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.app.views.ExtendTextView
import com.melrotor.renlebex.app.views.OnceExtendTextView
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.text.CenterImageSpan
import java.util.regex.Pattern

/**
 * Shows normalText as plain text followed by linkText as one clickable span drawn in color with no
 * underline. A tap sends protocol to KZProtocolHelper only when protocol is non-empty and no
 * listener is given. In every other case the tap goes to the listener, and when there is no
 * listener it does nothing.
 */
fun TextView.setLinkTextString(
    normalText: String?,
    linkText: String?,
    protocol: String? = "",
    listener: View.OnClickListener? = null,
    color: Int = Color.parseColor("#50d27d")
) {
    val spanny = Spanny()
    // LinkMovementMethod is what routes touches to the ClickableSpan; without it the link text
    // draws but taps are ignored.
    setMovementMethod(LinkMovementMethod.getInstance())
    spanny
        .append(normalText)
        .append(linkText, object : NoLeakClickSpan() {
            override fun onClick(widget: View) {
                // Example: protocol "x" with a null listener dispatches "x"; protocol "x" with a
                // listener calls only the listener and ignores the protocol.
                if (!TextUtils.isEmpty(protocol) && listener == null) {
                    KZProtocolHelper.dispatchTarget(protocol)
                } else {
                    listener?.onClick(widget)
                }
            }

            // Keeps the base link styling, then overrides its color and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false
            }
        })
    text = spanny
}

/**
 * 设置文本链接文本
 */
fun TextView.setLinkText(
    linkList: List<LinkTextBean>?,
    defaultText: String?,
    color: Int = ContextCompat.getColor(context, R.color.color_00A382),
    listener: OnLinkClickListener? = null,
    defaultDescUseDefaultColor: Boolean = false,
    isUnderlineText: Boolean = false,
    clickEnableLink: Boolean = true
) {
    // With a null or empty list the default text is shown, and color is applied to the whole view
    // only when defaultDescUseDefaultColor is true.
    if (linkList.isNullOrEmpty()) {
        text = defaultText ?: ""
        if (defaultDescUseDefaultColor) {
            setTextColor(color)
        }
    } else {
        setMovementMethod(LinkMovementMethod.getInstance())
        val spanny = Spanny()
        // Null items are skipped entirely. Items with linkStyle 1 or 2 become clickable, and any
        // other style is appended as plain text.
        linkList.forEach {
            it?.let { link ->
                if (link.linkStyle == 1 || link.linkStyle == 2) {
                    spanny.append(link.linkText, object : NoLeakClickSpan() {
                        override fun onClick(widget: View) {
                            // With clickEnableLink false the listener is still notified, but no
                            // protocol is dispatched.
                            if (clickEnableLink) {
                                KZProtocolHelper.dispatchTarget(link.linkUrl)
                            }
                            listener?.onClickLink(link)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = color
                            ds.isUnderlineText = isUnderlineText
                        }
                    })
                } else {
                    spanny.append(link.linkText)
                }
            }
        }
        text = spanny
    }
}

/**
 * 设置文本链接文本
 */
fun TextView.setLinkText1(
    linkList: List<LinkTextBean?>?,
    defaultText: String? = "",
    color: Int = ContextCompat.getColor(context, R.color.color_00A382),
    listener: OnLinkClickListener? = null
) {
    if (LList.isEmpty(linkList)) {
        text = defaultText ?: ""
    } else {
        // Builds the text through SpanUtils instead of Spanny. linkStyle 1 both dispatches the URL
        // and notifies the listener, linkStyle 2 only notifies, and other styles are plain text.
        val spanUtils = SpanUtils.with(this)
        linkList?.forEach { link ->
            if (link?.linkStyle == 1) {
                spanUtils.apply {
                    append(link.linkText)
                    setForegroundColor(color)
                    setClickSpan(object : TouchableSpan(color, color) {
                        override fun onSpanClick(widget: View?) {
                            KZProtocolHelper.dispatchTarget(link.linkUrl)
                            listener?.onClickLink(link)
                        }
                    })
                }
            } else if (link?.linkStyle == 2) {
                spanUtils.apply {
                    append(link.linkText)
                    setForegroundColor(color)
                    setClickSpan(object : TouchableSpan(color, color) {
                        override fun onSpanClick(widget: View?) {
                            listener?.onClickLink(link)
                        }
                    })
                }
            } else {
                // A null item appends an empty string, and its imageRes is read as 0 below, so it
                // adds nothing.
                spanUtils.append(link?.linkText ?: "")
            }
            // Each item can add an image right after its text, aligned to the top; only resource
            // ids above zero are used.
            val imageRes = link?.imageRes ?: 0
            if (imageRes > 0) {
                spanUtils.appendImage(imageRes, SpanUtils.ALIGN_TOP)
            }
        }
        // The returned value is not used, so the result reaches the view only through the
        // with(this) binding.
        spanUtils.create()
    }
}

/**
 * 设置文本链接文本
 */
fun QMUISpanTouchFixTextView.setLinkList(
    linkList: List<ILinkSpan?>?,
    defaultText: String? = "",
    highlightTextNormalColor: Int = ContextCompat.getColor(App.get(), R.color.color_00A382),
    backgroundColor: Int = Color.WHITE,
    prefixText: String = "",
    sourceForPointer: String? = "",
    clickCallback: (url: String) -> Unit = {}
) {
    // The touch setup runs before the visibility branch, so every path, including the hidden one,
    // leaves the same movement method in place.
    setMovementMethodDefault()
    setNeedForceEventToParent(true)
    // The view is hidden only when both the list and the default text are empty; any one of them
    // is enough to show it.
    if ((linkList.isNullOrEmpty()) && TextUtils.isEmpty(defaultText)) {
        gone()
    } else {
        visible()
    }
    if (LList.isEmpty(linkList)) {
        // The bold, dark prefix is used only when both prefix and default text are non-empty.
        // Otherwise the default text alone goes through replaceBlank and the prefix is dropped.
        if (prefixText.isNotEmpty() && defaultText != null && defaultText.isNotEmpty()) {
            val content = prefixText + defaultText
            val styledText = SpannableString(content).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD), 0, prefixText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#474747")), 0, prefixText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            setContentText(styledText)

        } else {
            setContentText(StringUtils.replaceBlank(defaultText) ?: "")
        }
    } else {
        var content = ""
        // Null link texts add nothing, so they take no characters in the joined string.
        linkList?.forEach { link ->
            content += if (link?.linkText != null) {
                link.linkText
            } else {
                ""
            }
        }
        content = if (prefixText.isNotEmpty()) {
            prefixText + content
        } else {
            content
        }
        // Offsets below come from the raw link lengths, but the spanned text is the replaceBlank
        // result, so span ends are clamped to its length.
        val styledText = SpannableString(StringUtils.replaceBlank(content))
        if (prefixText.isNotEmpty()) {
            styledText.setSpan(
                StyleSpan(Typeface.BOLD), 0, prefixText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            styledText.setSpan(
                ForegroundColorSpan(Color.parseColor("#474747")), 0, prefixText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // link spans start after the prefix
        var i = prefixText.length
        // Each link piece covers start..i. The first item counts its length after trimStart, the
        // last after trimEnd, and middle items count in full. Example: prefix "A:" and links ["
        // ab", "cd "] give spans 2..4 and 4..6. With a single item only the trimStart branch
        // applies, because when takes the first match.
        linkList?.forEachIndexed { index: Int, link: ILinkSpan? ->
            val start = i
            if (link?.linkText == null) {
                // A null text leaves the offset unchanged and gets no span below.
                i += 0
            } else {
                i += when (index) {
                    0 -> {
                        // 第一个添加时只取右边
                        link.linkText.trimStart().length
                    }
                    (linkList.size - 1) -> {
                        // 最后一个添加时只取左边
                        link.linkText.trimEnd().length
                    }
                    else -> {
                        link.linkText.length
                    }
                }
            }

            // The clamp keeps the span end inside the text. The next start reuses this clamped
            // value.
            if (i > styledText.length) i = styledText.length
            if (link?.linkText != null && (link.linkStyle == 1 || link.linkStyle == 2)) {
                styledText.setSpan(object : QMUITouchableSpan(
                    highlightTextNormalColor,
                    highlightTextNormalColor,
                    backgroundColor,
                    backgroundColor
                ) {
                    // The analytics event is sent only when sourceForPointer is non-empty. The
                    // callback then gets the URL before the protocol is dispatched.
                    override fun onSpanClick(widget: View) {
                        if (!sourceForPointer.isNullOrEmpty()) {
                            RenleBexPointer
                                .builder()
                                .addAction("topic_title_click")
                                .addP2(link.linkText)
                                .addP3(sourceForPointer)
                                .addP4(link.linkUrl)
                                .build()
                                .point()

                        }
                        clickCallback.invoke(link.linkUrl)
                        KZProtocolHelper.dispatchTarget(link.linkUrl)
                    }
                }, start, i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        setContentText(styledText)
    }
}

/**
 * 设置文本链接文本
 */
fun OnceExtendTextView.setLinkText(
    linkList: List<ILinkSpan?>?,
    defaultText: String?,
    highlightTextNormalColor: Int = ContextCompat.getColor(App.get(), R.color.base_green),
    isExtend: Boolean = false,
    backgroundColor: Int = Color.WHITE,
    prefixText: String = "",
    listener: OnLinkClickListener? = null
) {
    // Works on the inner tvContent, so the touch setup applies to the view that actually holds the
    // text.
    tvContent.setMovementMethodDefault()
    tvContent.setNeedForceEventToParent(true)
    if (LList.isEmpty(linkList)) {
        setContentText(defaultText ?: "", isExtend)
    } else {
        var content = ""
        linkList?.forEach { link ->
            content += link?.linkText
        }
        // The prefix comes before the links, so the first link span starts at the prefix length.
        content = if (prefixText.isNotEmpty()) {
            prefixText + content
        } else {
            content
        }
        val styledText = SpannableString(StringUtils.replaceBlank(content))
        var start = 0
        if (prefixText.isNotEmpty()) {
            start = prefixText.length
            styledText.setSpan(
                StyleSpan(Typeface.BOLD), 0, prefixText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            styledText.setSpan(
                ForegroundColorSpan(Color.parseColor("#474747")), 0, prefixText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Offsets use the full link length with no trimming. start moves to end after every item,
        // including items that get no span, so later links stay aligned. Example: no prefix and
        // links ["ab","cd"] give spans 0..2 and 2..4.
        linkList?.forEach { link ->
            var end = link?.linkText!!.length + start
            if (end > styledText.length) end = styledText.length
            if (link.linkStyle == 1 || link.linkStyle == 2) {
                styledText.setSpan(object : QMUITouchableSpan(
                    highlightTextNormalColor,
                    highlightTextNormalColor,
                    backgroundColor,
                    backgroundColor
                ) {
                    // The listener is told only for items that are LinkTextBean; other ILinkSpan
                    // items just dispatch their URL.
                    override fun onSpanClick(widget: View) {
                        KZProtocolHelper.dispatchTarget(link.linkUrl)
                        if (link is LinkTextBean) {
                            listener?.onClickLink(link)
                        }
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            start = end
        }
        setContentText(styledText, isExtend)
    }
}

/**
 * 设置文本链接文本
 */
fun ExtendTextView.setLinkText(
    linkList: List<ILinkSpan?>?,
    defaultText: String?,
    highlightTextNormalColor: Int = ContextCompat.getColor(App.get(), R.color.base_green),
    isExtend: Boolean = false,
    backgroundColor: Int = Color.WHITE,
    prefixText: String = "",
    listener: OnLinkClickListener? = null
) {
    // Follows the same layout as the OnceExtendTextView version: prefix, joined texts, untrimmed
    // offsets, clamp. Unlike that version, it does no touch setup and calls setContentText without
    // the extend flag.
    if (LList.isEmpty(linkList)) {
        setContentText(defaultText ?: "")
    } else {
        var content = ""
        linkList?.forEach { link ->
            content += link?.linkText
        }
        content = if (prefixText.isNotEmpty()) {
            prefixText + content
        } else {
            content
        }
        val styledText = SpannableString(StringUtils.replaceBlank(content))
        var start = 0
        if (prefixText.isNotEmpty()) {
            start = prefixText.length
            styledText.setSpan(
                StyleSpan(Typeface.BOLD), 0, prefixText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            styledText.setSpan(
                ForegroundColorSpan(Color.parseColor("#474747")), 0, prefixText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Example: prefix "Q:" and links ["ab","cd"] give spans 2..4 and 4..6 over "Q:abcd", while
        // the bold prefix covers 0..2.
        linkList?.forEach { link ->
            var end = link?.linkText!!.length + start
            if (end > styledText.length) end = styledText.length
            if (link.linkStyle == 1 || link.linkStyle == 2) {
                styledText.setSpan(object : QMUITouchableSpan(
                    highlightTextNormalColor,
                    highlightTextNormalColor,
                    backgroundColor,
                    backgroundColor
                ) {
                    override fun onSpanClick(widget: View) {
                        KZProtocolHelper.dispatchTarget(link.linkUrl)
                        if (link is LinkTextBean) {
                            listener?.onClickLink(link)
                        }
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            start = end
        }
        setContentText(styledText)
    }
}


/**
 * 是否使能
 * @param enable Boolean
 */
fun SuperTextView.enableBg(enable: Boolean) {
    isEnabled = enable
    setShaderEnable(enable)
}

/**
 * GONE removes the view from layout when the text is null or empty.
 */
fun View.visibleForText(text: CharSequence?) {
    visibility = if (text.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * INVISIBLE keeps the view's space in the layout while hiding empty text.
 */
fun View.visibleForTextWithPlace(text: String?) {
    visibility = if (text.isNullOrEmpty()) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}


/**************************** 文本规范化校验 ***************************/
fun TextView.textAndVisible(str: CharSequence?) {
    // On empty input only the visibility changes; the previous text stays in the view.
    if (str.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = str
    }
}

/**
 * return isEmpty
 */
fun TextView.textAndInVisible(str: String?): Boolean {
    // The text is always assigned, even when empty, and the return value reports whether it was
    // null or empty.
    text = str
    val empty = str.isNullOrEmpty()
    visibility = if (empty) View.INVISIBLE else View.VISIBLE
    return empty
}



fun TextView.textDefaultValue(str: String?, defaultText: String = "-") {
    text = if (str.isNullOrEmpty()) defaultText else str
}

/**
 * Zero and negative counts both hide the view.
 */
fun View.visibleForCount(count: Int) {
    visibility = if (count > 0) View.VISIBLE else View.GONE
}

fun TextView.groupLeftImgForText(imgRes: Int, str: CharSequence? = null) {
    if (imgRes != 0 && !str.isNullOrEmpty() && context != null) {
        val mTip = "\u00A0 $str"
        val ss = SpannableString(mTip)
        val span = CenterImageSpan(context, imgRes)
        ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        text = ss
        visible()
    } else {
        // Without an image the text is set as given, and the view is shown only if that text is
        // non-empty.
        text = str
        visible(!str.isNullOrEmpty())
    }
}

/**
 * Uses the same icon scheme as groupLeftImgForText but sets the content collapsed and leaves
 * visibility alone.
 */
fun OnceExtendTextView.groupLeftImgForExpandAbleText(imgRes: Int, str: CharSequence? = null) {
    if (imgRes != 0 && !str.isNullOrEmpty() && context != null) {
        val mTip = "\u00A0 $str"
        val ss = SpannableString(mTip)
        val span = CenterImageSpan(context, imgRes)
        ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setContentText(ss, false)
    } else {
        setContentText(str ?: "", false)
    }
}

/**
 * SpannableString input is appended through a builder so its existing spans are kept. A string
 * template would call toString and lose them. Here the leading characters are two plain spaces,
 * and the image covers the first.
 */
fun OnceExtendTextView.groupLeftImgForExpandAbleText2(imgRes: Int, str: CharSequence? = null) {
    if (imgRes != 0 && !str.isNullOrEmpty() && context != null) {
        if (str is SpannableString) {
            val ss = SpannableStringBuilder()
            ss.append("  ").append(str)
            val span = CenterImageSpan(context, imgRes)
            ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setContentText(ss, false)
        } else {
            val mTip = "\u00A0 $str"
            val ss = SpannableString(mTip)
            val span = CenterImageSpan(context, imgRes)
            ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setContentText(ss, false)
        }
    } else {
        setContentText(str ?: "", false)
    }
}

fun TextView.setHighlights(normalText: String?, highlightList: MutableList<String>) {
    // With no highlight words the text is shown unchanged. Otherwise it goes through
    // StringUtils.getHighlightString and then replaceHighlightTag.
    if (highlightList.isNullOrEmpty()) {
        text = normalText
    } else {
        val highlightText = StringUtils.getHighlightString(normalText, highlightList)
        text = StringUtils.replaceHighlightTag(highlightText)
    }
}

/**
 * Each index pair gets its own new span, because setting one span object again on the same
 * Spannable moves it instead of adding a second range. The indexes must lie within content, or
 * setSpan throws.
 */
fun TextView.setHighlight(content: String?, highLight: List<HighlightPositionsBean>) {
    val spanText = SpannableStringBuilder(content)
    val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_50d27d))

    for (position in highLight) {
        spanText.setSpan(
            ForegroundColorSpan(colorSpan.foregroundColor),
            position.startIndex,
            position.endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    text = spanText
}

fun TextView.setCommentCount(count: Long) {
    // Counts below 1 show nothing; larger counts are formatted by StringUtils.getVoteCount.
    text = if (count < 1) {
        ""
    } else {
        StringUtils.getVoteCount(count)
    }
}

/**
 * Only the last line's ellipsis count is checked. Before layout, when layout is null or has no
 * lines, the result is false.
 */
fun TextView.hasEllipsis(): Boolean {
    if (layout != null && layout.lineCount > 0) {
        val lines = layout.lineCount
        val ellipsisCount = layout.getEllipsisCount(lines - 1)
        if (ellipsisCount > 0) {
            return true
        }
    }
    return false
}

fun TextView.goodQualityLabel(content: CharSequence?, quality: Int) {
    // Quality 1 and 2 each put their own icon before the text; any other value shows the text
    // alone and hides the view when it is empty.
    when (quality) {
        1 -> groupLeftImgForText(R.mipmap.ic_high_quality_answer, content)
        2 -> groupLeftImgForText(R.mipmap.ic_professional_answer, content)
        else -> textAndVisible(content)
    }
}

fun TextView.kzTypeFace() {
    typeface = kzTypeFace
}

/**
 * Each read loads the font from assets again; nothing is cached.
 */
val kzTypeFace: Typeface
    get() = Typeface.createFromAsset(App.get().assets, "renlebex.otf")

/**
 * preText is drawn with fake bold through the span's draw state, and its onClick does nothing. It
 * is followed by one space and then content.
 */
fun View.getBoldSpanny(preText: String? = "", content: String? = ""): Spanny {
    return Spanny()
        .append(preText, object : NoLeakClickSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
            }

            override fun onClick(widget: View) {
            }
        })
        .append(" ")
        .append(content)
}

/**
 * Pattern.quote makes regex characters in the keyword match literally. Each match span is widened
 * by start on the left and end on the right. Example: target "abcde", keyword "c", start 1, end 1
 * colors 1..4, "bcd".
 */
fun TextView.setHighlightText(target: String?, keyWord: String?, color: Int = ColorUtils.getColor(R.color.color_00A382), start: Int = 0,end: Int = 0) {
    val spannableString = SpannableString(target)
    //正则匹配关键字
    val pattern = Pattern.compile(Pattern.quote(keyWord.orEmpty()))
    val matcher = pattern.matcher(target)
    //查找即设置字体颜色；没有关键字时不着色
    while (!keyWord.isNullOrEmpty() && matcher.find()) {
        spannableString.setSpan(
            ForegroundColorSpan(color),
            matcher.start() - start,
            matcher.end() + end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableString
}
