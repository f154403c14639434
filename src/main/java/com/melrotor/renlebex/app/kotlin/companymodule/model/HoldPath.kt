/*
 * Serializable holding path: a name, a scale string and a nullable detail list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class HoldPath(val pathDetails: List<PathDetail>?,
                    val pathName: String,
                    val pathScale: String) : Serializable
