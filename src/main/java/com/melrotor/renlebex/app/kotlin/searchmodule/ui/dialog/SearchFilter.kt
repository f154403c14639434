/*
 * Reports whether a filter list holds an entry that matches the given bean on both name and id; a
 * null bean never matches.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog

fun List<SearchFilterBean>.isSelected(bean: SearchFilterBean?): Boolean {
    if (bean == null) {
        return false
    }
    this.forEach { filterBean ->
        if (filterBean.name == bean.name) {
            if (filterBean.id == bean.id) {
                return true
            }
        }
    }
    return false
}
