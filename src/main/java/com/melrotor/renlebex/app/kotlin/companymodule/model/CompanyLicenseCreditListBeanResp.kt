/*
 * Wraps one license record in a nullable property that defaults to null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyLicenseCreditListBeanResp(
    var license: CompanyLicenseCreditListBean? = null
) : Serializable
