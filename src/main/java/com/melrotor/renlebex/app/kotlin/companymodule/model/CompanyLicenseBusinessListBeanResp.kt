/*
 * Wraps one optional CompanyLicenseBusinessListBean under licenseGsxt, which is null by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyLicenseBusinessListBeanResp(
    var licenseGsxt: CompanyLicenseBusinessListBean? = null,
) : Serializable
