package com.melrotor.renlebex.app.analysis

/**
 * 搜索结果点击位置
 */
enum class ClickArea(val value:String) {
    /**
     * value holds the lowercase string; it differs from the enum name.
     */
    CARD("card"),//点击卡片
    COMPANY("company"),//点击公司
    TOPIC("topic"),//点击概念标签
    MORE("more");//点击更多
}
