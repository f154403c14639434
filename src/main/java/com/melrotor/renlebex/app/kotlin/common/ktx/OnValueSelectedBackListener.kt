/*
 * Callback that hands back the chart Entry that was selected.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import com.kz.renlebex.charting.data.Entry

//当点查找到指向坐标时按下时回调
interface OnValueSelectedBackListener {
    fun onValueSelected(e: Entry)
}
