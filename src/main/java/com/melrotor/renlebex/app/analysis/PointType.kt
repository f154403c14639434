package com.melrotor.renlebex.app.analysis

/**
 * 位置打点
 */
enum class PointType {
    /**
     * Separates a tap at a position from that position being shown.
     */
    CLICK,//当前位置点击打点
    EXPOSE,//当前位置曝光打点
}
