/*
 * Serializable pair of a nullable item code and its score.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RatingSaveBean(var itemCode: Long?, var score: Int) : Serializable
