/*
 * Wraps a single BeExecutorBean in excutivePerson, which is null when it is absent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class BeExecutorBeanResp(
    var excutivePerson: BeExecutorBean? = null
) : Serializable
