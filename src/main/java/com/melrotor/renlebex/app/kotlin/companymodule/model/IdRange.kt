/*
 * Immutable serializable start id and count; neither value is bounds-checked.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class IdRange(
    val start: Int,
    val count: Int
) : Serializable
