/*
 * Serializable record of a name, description and float score, all defaulted.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class Socre(var desc: String? = "", var name: String? = "", var score: Float = 0f): Serializable
