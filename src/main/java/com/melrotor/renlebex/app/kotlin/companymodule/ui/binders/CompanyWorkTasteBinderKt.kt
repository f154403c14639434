/*
 * Fits a work-feeling entry's content into a preview limited to four estimated text lines.
 * getContentListLimit4 walks the first three content items and adds up the lines each takes: one
 * for a non-empty subtitle plus the wrapped lines of its desc. That running total decides both
 * whether the next item is included and how many desc lines it may show. getTextLines and
 * dealTextLines estimate wrapped lines by measuring the text with one shared TextPaint against the
 * screen width.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextPaint

import com.blankj.utilcode.util.ScreenUtils
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.sp2px
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyWorkTasteBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyWorkTasteContent
import com.melrotor.renlebex.chart.utils.FontUtil

import kotlin.math.ceil

/**
 * A single paint shared by every measurement; dealTextLines resets its text size before each use.
 */
private val textPaint: TextPaint by lazy { TextPaint() }

/**
 * Always keeps item 0, adds items 1 and 2 only while the running total is under 4, and ignores
 * items from index 3 on; a null contentList gives an empty list.
 */
fun CompanyWorkTasteBean.getContentListLimit4(): MutableList<CompanyWorkTasteContent> {
    val contentSubList = mutableListOf<CompanyWorkTasteContent>()
    var lines = 0
    contentList?.forEachIndexed { index, content ->
        if (index == 0) {
            val newItem =
                CompanyWorkTasteContent().apply {
                    subTitle = content.subTitle
                    desc = content.desc
                    // With no subtitle the first desc may use all four preview lines.
                    if(content.subTitle.isNullOrEmpty()) descMaxLines = 4
                }
            lines += if (content.subTitle.isNullOrEmpty()) 0 else 1
            lines += newItem.getTextLines(content.desc)
            contentSubList.add(newItem)
        }
        if (index == 1 && lines < 4) {
            // The subtitle line is counted before the desc limit is chosen; for example, item 0
            // with a subtitle and a one-line desc gives 2, and item 1's subtitle raises it to 3,
            // so descMaxLines becomes 1.
            lines += if (content.subTitle.isNullOrEmpty()) 0 else 1
            val newItem =
                CompanyWorkTasteContent().apply {
                    handleTextViewMaxLines(lines)
                    subTitle = content.subTitle
                    desc = content.desc
                }
            lines += newItem.getTextLines(content.desc)
            contentSubList.add(newItem)
        }
        if (index == 2 && lines < 4) {
            lines += if (content.subTitle.isNullOrEmpty()) 0 else 1
            val newItem =
                CompanyWorkTasteContent().apply {
                    handleTextViewMaxLines(lines)
                    subTitle = content.subTitle
                    desc = content.desc
                }
            lines += newItem.getTextLines(content.desc)
            contentSubList.add(newItem)
        }
    }
    return contentSubList
}

/**
 * Sets descMaxLines only for totals of 2, 3 or 4, giving 2, 1 or 0 desc lines; any other total
 * leaves descMaxLines unchanged.
 */
private fun CompanyWorkTasteContent.handleTextViewMaxLines(lines: Int) {
    when (lines) {
        2 -> {
            descMaxLines = 2
        }
        3 -> {
            descMaxLines = 1
        }
        4 -> {
            descMaxLines = 0
        }
    }
}

private fun CompanyWorkTasteContent.getTextLines(desc: String?): Int {
    var lines = 0
    // Each line that the text splits into counts at least one line, so blank lines still use
    // space; text with no newline can count 0 when it is empty.
    if (desc?.contains("\n") == true) {
        desc.split("\n").forEach {
            lines += dealTextLines(it).coerceAtLeast(1)
        }
    } else {
        lines += dealTextLines(desc ?: "")
    }
    return lines
}

/**
 * Measures the text at 16sp and divides by the screen width less 26dp of margin on each side,
 * rounding up; on a 1080 px screen where dp2px(26) is 78, each line has 924 px.
 */
private fun dealTextLines(desc: String): Int {
    textPaint.textSize = sp2px(16).toFloat()
    val count = ceil(
        FontUtil.getFontlength(
            textPaint,
            desc
        ) / (ScreenUtils.getScreenWidth() - 2 * dp2px(26))
    )
    return count.toInt()
}
