/*
 * One page of beneficiaries, where hasNext tells whether another page follows.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyBusinessBeneficiaryResult(
        val hasNext: Boolean,
        val list: List<BeneficiaryBean>
) : Serializable
