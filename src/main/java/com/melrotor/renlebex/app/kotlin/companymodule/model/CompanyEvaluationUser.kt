/*
 * Serializable user record whose fields all have defaults: nullable strings start empty and userId
 * starts at 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyEvaluationUser(
    val avatar: String ?= "",
    val nickName: String ?= "",
    val workExpDesc: String ?= "",
    val userId: Long = 0
) : Serializable
