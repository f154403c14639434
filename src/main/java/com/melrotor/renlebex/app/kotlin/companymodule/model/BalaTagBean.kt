/*
 * Serializable, mutable data for one tag: float rating and experience values, numeric and string
 * ids, and description text.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class BalaTagBean(var rating: Float = 0f,
                          var experience: Float = 0f,
                          var id: Long = 0L,
                          var encId: String? = "",
                          var wordDes: String? = "") : Serializable
