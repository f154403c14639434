/*
 * Mutable serializable card text: body, title and button strings, each nullable and defaulting to
 * empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class HomeUserExpectJobCardBean(var content: String? = "",
                                     var titleContent: String? = "",
                                     var btnContent: String? = "") : Serializable
