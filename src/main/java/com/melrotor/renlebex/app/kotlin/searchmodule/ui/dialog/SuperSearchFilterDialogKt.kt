/*
 * Membership test for filter options that matches on name and id together; a null item is never
 * contained.
 */
@file:JvmName("SuperSearchFilterDialogKt")

package com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog

 inline fun List<SuperSearchFilterBean>.containItem(item: SuperSearchFilterBean?): Boolean {
    if (item == null) {
        return false
    }
    forEach {
        if (it.name == item.name && it.id == item.id) {
            return true
        }
    }
    return false
}
