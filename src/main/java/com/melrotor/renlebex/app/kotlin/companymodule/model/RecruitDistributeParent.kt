/*
 * Groups a nullable list of the imported RecruitDistribute rows under a type string; both default
 * to empty, but data may still be set to null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.RecruitDistribute

import java.io.Serializable

data class RecruitDistributeParent(
    var type: String = "",
    var data: List<RecruitDistribute>? = listOf()
) : Serializable
