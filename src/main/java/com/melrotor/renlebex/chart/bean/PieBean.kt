package com.melrotor.renlebex.chart.bean

import android.graphics.PointF
import android.graphics.RectF
import java.io.ObjectInputStream
import java.io.Serializable

/**
 * 饼图数据bean
 */
data class PieBean(var percent: Float, val name: String, val color: Int,
                   /** 圆弧终点坐标 */
                   @Transient var endPoint: PointF = PointF(), @Transient var rect: RectF = RectF(),
                   var startAngle: Float = 0f, var sweepAngle: Float = 0f, //扇形区域
                   var isSelect: Boolean = false) : Serializable {
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        endPoint = PointF()
        rect = RectF()
    }
}
