/*
 * Serializable event carrying an optional encId, empty by default but nullable.
 */
package com.melrotor.renlebex.app.kotlin.common.model

import java.io.Serializable

data class RefreshEvent(
    var encId: String? = ""
) : Serializable
