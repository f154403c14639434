/*
 * A serializable filter tag made of a name and an id; equality compares both fields, and toString
 * labels it SuperSearchFilterBean.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog

import java.io.Serializable

data class SearchFilterBean(
    val name: String,
    val id: Int,
) : Serializable{
    override fun toString(): String {
        return "SuperSearchFilterBean(name=$name, id=$id)"
    }
}
