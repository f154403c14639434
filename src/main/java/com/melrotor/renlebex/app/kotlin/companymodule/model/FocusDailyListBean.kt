/*
 * Serializable holder for a page of list items.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every field has a default, so no arguments are required.
 */
data class FocusDailyListBean(

    val hasNext: Boolean? = false,

    val list: List<FocusDailyListItemBean>? = arrayListOf(),
    val date8List: List<Int>? = arrayListOf(),
    val date8: Int? = 0
) : Serializable {

}
