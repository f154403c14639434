/*
 * Wraps one PatentInfoBean in a Serializable holder; it is null by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class PatentInfoBeanResp(
        var patentInfo: PatentInfoBean? = null,
): Serializable
