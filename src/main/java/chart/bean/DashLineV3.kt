package chart.bean

import android.graphics.Color
import java.io.Serializable

/**
 * @description 虚线
 */
data class DashLineV3(
    var count: Float = 0F  ,
    var color: Int = Color.BLACK
)  : Serializable
