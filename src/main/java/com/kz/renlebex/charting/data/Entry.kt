package com.kz.renlebex.charting.data

import java.io.Serializable

/**
 * One point of a chart: its x and y value, the item it stands for (data) and the text a marker
 * shows for it (label).
 */
open class Entry @JvmOverloads constructor(
    var x: Float = 0f,
    var y: Float = 0f,
    var data: Any? = null,
    var label: String? = null,
) : Serializable
