/*
 * Pairs one check item with its result, as nullable strings that default to empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RandomCheckDetail(
    val checkItem: String? = "",
    val checkResult: String? = ""
) : Serializable
