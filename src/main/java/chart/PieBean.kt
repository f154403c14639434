/*
 * Holds a pie slice's percent, name and color with its drawn angles, bounds, end point and
 * selection flag.
 */
package chart

import android.graphics.PointF
import android.graphics.RectF
import java.io.Serializable

data class PieBean(
    var percent: Float,
    val name: String,
    val color: Int,
    var endPoint: PointF = PointF(),
    var rect: RectF = RectF(),
    var startAngle: Float = 0f,
    var sweepAngle: Float = 0f,
    var isSelect: Boolean = false,
) : Serializable
