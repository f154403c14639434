/*
 * Gives each search category a fixed integer code, numbered from zero.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * desc 搜索界面的类型
 **/

enum class SearchType(val value: Int) {
    MULTI(0),
    COMPANY(1),
    BALA(2),
    INTERVIEW(3),
    SALARY(4);
}
