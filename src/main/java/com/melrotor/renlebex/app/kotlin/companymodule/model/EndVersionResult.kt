/*
 * Adds a nullable endCaseList, defaulting to null, to the ListData base typed on EndVersionBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.ListData

import java.io.Serializable

data class EndVersionResult(
        var endCaseList: List<EndVersionBean>? = null,
) : ListData<EndVersionBean>(), Serializable
