package com.kz.renlebex.charting.data

import java.io.Serializable

/**
 * One point of a chart: its x and y values, an optional object it stands for, and the hint text a
 * marker shows for it.
 */
open class Entry @JvmOverloads constructor(
    var x: Float = 0f,
    var y: Float = 0f,
    var data: Any? = null,
    var hint: String? = null
) : Serializable
