package com.melrotor.renlebex.chart.radarchart

import android.graphics.RectF
import java.io.Serializable

/**
 * One radar entry. Each instance gets its own empty RectF by default.
 */
data class RadarData(
    var title: String,
    var percentage: Float = 0f,
    var position:Int,
    var rect:RectF = RectF()
): Serializable
