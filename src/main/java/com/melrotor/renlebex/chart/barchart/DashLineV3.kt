/*
 * Holds the same count and color fields as DashLine, with color black by default.
 */
package com.melrotor.renlebex.chart.barchart

import android.graphics.Color

import java.io.Serializable

data class DashLineV3(
    var count: Float = 0f,
    var color: Int = Color.BLACK
) : Serializable
