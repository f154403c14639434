/*
 * Serializable rating item tied to its parent through parentCode, holding level, key, name, logo
 * and optional Spanny condition text, all defaulted.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.utils.string.Spanny
import java.io.Serializable

data class RatingItemBean(
        var code: Long = 0,
        var level: Int = 0,
        var parentCode: Long = 0,
        var itemKey: String? = "",
        var convertConditionName: Spanny? = null,
        var name: String? = "",
        var logo: String? = "",
        var id: Long = 0) : Serializable
