package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * Reordering these constants changes their ordinal values.
 */
enum class NavigationAction {
    NONE,      // 无导航
    BACK,      // 返回
    PUBLISH    // 发布
}
