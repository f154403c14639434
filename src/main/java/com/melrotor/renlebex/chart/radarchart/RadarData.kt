package com.melrotor.renlebex.chart.radarchart

import android.graphics.RectF
import java.io.ObjectInputStream
import java.io.Serializable

/**
 * One radar entry. Each instance gets its own empty RectF by default. The rect (RectF is not
 * serializable) is left out of the serialized form, and a deserialized entry gets a new empty one.
 */
data class RadarData(
    var title: String,
    var percentage: Float = 0f,
    var position:Int,
    @Transient var rect:RectF = RectF()
): Serializable {
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        rect = RectF()
    }
}
