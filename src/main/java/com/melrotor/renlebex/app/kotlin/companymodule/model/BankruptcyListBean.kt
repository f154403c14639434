/*
 * Pairs a list of bankruptcy cases with a count that is stored separately from the list's size.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class BankruptcyListBean(
    val bankruptcyList: MutableList<BankruptcyCaseBean>? = mutableListOf(),
    val count: Int = 0
) : Serializable
