/*
 * Estimates how many display lines work-taste text takes. It uses that to build at most three
 * content entries that fit a four-line budget. Width is measured with one lazily created TextPaint
 * at 16sp against the screen width minus 52dp. buildLimitedList always keeps the first entry, then
 * adds the second and third only while the running total is below four. A subtitle counts as one
 * extra line, and each later description is capped through applyMaxLines.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextPaint
import com.blankj.utilcode.util.ScreenUtils
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.sp2px
import app.log.TextMeasure
import app.model.CompanyWorkTasteBean
import app.model.CompanyWorkTasteContent
import kotlin.math.ceil

/**
 * A single paint shared by every measurement; its text size is reset on each call.
 */
private val textPaint: TextPaint by lazy {
    TextPaint()
}

private fun measureLineWidth(text: String?): Int {
    textPaint.textSize = sp2px(16).toFloat()
    // The available width is ScreenUtils.getScreenWidth() minus 26dp on each side.
    val maxWidth = ScreenUtils.getScreenWidth() - 26.dp * 2
    val lineWidth = TextMeasure.measureWidth(textPaint, text)
    // A text 1500px wide against a 1000px limit gives 1.5, which rounds up to 2 lines. Empty text
    // measures 0 lines.
    return ceil(lineWidth / maxWidth).toInt()
}

/**
 * A null contentList gives an empty list. Entries after index 2 are ignored.
 */
fun CompanyWorkTasteBean.buildLimitedList(): List<CompanyWorkTasteContent> {
    val newList = mutableListOf<CompanyWorkTasteContent>()
    var currentTotalLine = 0
    contentList?.forEachIndexed { index1, child ->
        if (index1 == 0) {
            // Without a subtitle, the first entry may use all 4 lines. With one, descMaxLines
            // keeps its default and the subtitle adds a line.
            CompanyWorkTasteContent().apply {
                subTitle = child.subTitle
                desc = child.desc
                if (!child.subTitle.isNullOrEmpty()) {
                    //有副标题多占一行
                    currentTotalLine++
                } else {
                    //没副标题，就是4行全去
                    descMaxLines = 4
                }
                currentTotalLine += countLines(this, child.desc)
                newList.add(this)
            }
        }
        // Example: a first entry with a subtitle and 2 text lines brings the total to 3. A second
        // entry with a subtitle reaches 4, so its description gets 0 lines. Its own lines still
        // add to the total, which stops the third entry.
        if (index1 == 1 && currentTotalLine < 4) {
            //判断有几行能吃下，先算上一行
            if (!child.subTitle.isNullOrEmpty()) {
                //有副标题多占一行
                currentTotalLine++
            }
            CompanyWorkTasteContent().apply {
                applyMaxLines(this, currentTotalLine)
                subTitle = child.subTitle
                desc = child.desc
                currentTotalLine += countLines(this, child.desc)
                newList.add(this)
            }
        }
        // Same check as for the second entry. It is reached only if the first two entries together
        // used fewer than 4 lines.
        if (index1 == 2 && currentTotalLine < 4) {
            //判断有几行能吃下，先算上一行
            if (!child.subTitle.isNullOrEmpty()) {
                //有副标题多占一行
                currentTotalLine++
            }
            CompanyWorkTasteContent().apply {
                applyMaxLines(this, currentTotalLine)
                subTitle = child.subTitle
                desc = child.desc
                currentTotalLine += countLines(this, child.desc)
                newList.add(this)
            }
        }
    }
    return newList
}

/**
 * 计算文本占用的行数
 * @param itemBean 当前item数据
 * @param text 文本内容
 * @return 返回占用的行数
 */
private fun countLines(itemBean: CompanyWorkTasteContent, text: String?): Int {
    // With newlines, each piece counts at least one line, so blank lines still take space. For
    // example, "a\n\nb" with short pieces gives 3.
    var lineCount = 0
    if (text?.contains("\n") == true) {
        val list = text.split("\n")
        list.forEach {
            lineCount += measureLineWidth(it).coerceAtLeast(1)
        }
    } else {
        // Without a newline there is no minimum, so empty or null text counts 0 lines.
        lineCount += measureLineWidth(text ?: "")
    }

    return lineCount
}

/**
 * Maps lines already used to the description's line limit: 4 gives 0, 3 gives 1, 2 gives 2. Totals
 * of 0 or 1 leave descMaxLines unchanged.
 */
private fun applyMaxLines(itemBean: CompanyWorkTasteContent, currentTotalLine: Int) {
    when (currentTotalLine) {
        4 -> {
            itemBean.descMaxLines = 0
        }

        3 -> {
            itemBean.descMaxLines = 1
        }

        2 -> {
            itemBean.descMaxLines = 2
        }
    }
}
