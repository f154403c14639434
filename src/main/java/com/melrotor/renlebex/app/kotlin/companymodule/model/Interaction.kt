/*
 * Mutable, serializable holder for interaction counts, types, a flag, a picture and a string rank
 * list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance has zero counts, a false flag and an empty,
 * non-null pic.
 */
data class Interaction(
    var count: Int = 0,
    var hasInteract: Boolean = false,
    var pic: String? = "",
    var type: Int = 0,
    var useFulCount: Int = 0,
    var useFulType: Int = 0,
    var interactionRank: List<String>? = null,
) : Serializable
