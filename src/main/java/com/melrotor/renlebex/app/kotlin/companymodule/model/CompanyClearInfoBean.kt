/*
 * Combines an optional head and mem, both null by default, into one Serializable object.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyClearInfoBean(
    val head: CompanyClearInfoHead? = null,
    val mem: CompanyClearInfoMem? = null
) : Serializable
