/*
 * Serializable, mutable city choice by code and name, checked unless stated otherwise.
 */
package app.city

import java.io.Serializable

data class SelectCity(
    var cityCode: Long,
    var cityName: String,
    var itemChecked: Boolean = true,
) : Serializable
