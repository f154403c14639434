/*
 * Carries a nullable list of BeExecutorBean records and also extends ListData, typed to the same
 * element.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.ListData

import java.io.Serializable

data class BeExecutorResult(var excutivePersonList: MutableList<BeExecutorBean>? = null) :
    ListData<BeExecutorBean>(), Serializable
