/*
 * Holds one list item's text, a reassignable click action, and a color that defaults to
 * color_999999, resolved when the item is built.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import com.blankj.utilcode.util.ColorUtils
import com.melrotor.renlebex.app.R

data class ListDialogItem(
    val itemText: String,
    var clickCallBack: () -> Unit,
    val color: Int = ColorUtils.getColor(R.color.color_999999)
)
