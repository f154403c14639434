package com.melrotor.renlebex.app.kotlin.common.view.filter

/** Hears the scales confirmed in ScaleFilterView: their codes, comma-joined, and the order name. */
interface ScaleSelectListener {
    fun onScaleSelected(scaleCodes: String, orderName: String)
}
