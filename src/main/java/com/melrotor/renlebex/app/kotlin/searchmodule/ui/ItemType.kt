/*
 * Pairs each of two row kinds with a fixed integer value.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

// 自定义枚举表示不同类型
enum class ItemType(val value: Int) {
    SECTION(0),
    TITLE(1)
}
