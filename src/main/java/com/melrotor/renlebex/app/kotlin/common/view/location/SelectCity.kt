/*
 * Serializable city selection holding a code, a name, and a checked flag that defaults to true.
 */
package com.melrotor.renlebex.app.kotlin.common.view.location

import java.io.Serializable

data class SelectCity(var cityCode: Long, var cityName: String, var itemChecked: Boolean = true) : Serializable
