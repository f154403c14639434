/*
 * Carries a single float score, zero by default, as serializable data.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class BalaSimpleBean(var score: Float = 0.0f) : Serializable
