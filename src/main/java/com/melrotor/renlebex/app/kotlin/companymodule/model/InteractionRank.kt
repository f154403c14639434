/*
 * Serializable wrapper around one optional picture URL string.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InteractionRank(
    val picUrl: String?
) : Serializable
