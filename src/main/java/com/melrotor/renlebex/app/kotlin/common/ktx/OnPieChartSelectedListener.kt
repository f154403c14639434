/*
 * Callback that receives the selected pie-chart value as a String.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

//当饼图选中时回调
interface OnPieChartSelectedListener {
    fun onValueSelected(value:String)
}
