/*
 * Serializable holder for a page of stat entries.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * hasNext has no default, so callers must pass it.
 */
data class FocusDailyDetailListBean(

    val hasNext: Boolean,

    val list: List<FocusDailyListItemStatBean>? = arrayListOf(),
    val date8List: List<Int>? = arrayListOf(),
    val date8: Int? = 0
) : Serializable {

}
