/*
 * Holds a count and a color, which defaults to black.
 */
package com.melrotor.renlebex.chart.barchart

import android.graphics.Color

import java.io.Serializable

data class DashLine(
    var count: Float = 0f,
    var color: Int = Color.BLACK
) : Serializable
