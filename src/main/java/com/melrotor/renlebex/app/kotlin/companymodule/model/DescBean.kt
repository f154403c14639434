/*
 * Serializable pair of a required descName string and a required descValue Int, with no defaults.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class DescBean(var descName: String, var descValue: Int) : Serializable
