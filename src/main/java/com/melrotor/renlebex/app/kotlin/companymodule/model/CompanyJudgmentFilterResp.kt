/*
 * Wraps nullable judgment filters, which callers must pass because no default exists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyJudgmentFilterResp(
    var filter: CompanyJudgmentFilters?
) : Serializable
