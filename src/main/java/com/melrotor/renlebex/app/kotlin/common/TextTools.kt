package com.melrotor.renlebex.app.kotlin.common

import app.toast.TextMessageHolder
import com.blankj.utilcode.util.ClipboardUtils

/** Puts the text on the clipboard and shows the tip. */
fun copyText(copyContent: String?, tips: String?) {
    ClipboardUtils.copyText(copyContent ?: "")
    TextMessageHolder.show(tips)
}

/** The number as a label shows it: "12.50" gives "12.5". */
fun String?.formatByCountInView(): String = DimenUtils.formatNumber(this)

/** A percent given as text, "40.0" or "40.6%", as a whole number: 40. */
fun String?.toPercentInt(): Int = DimenUtils.percentToProgress(this)
