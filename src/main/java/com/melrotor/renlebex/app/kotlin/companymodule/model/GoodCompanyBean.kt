/*
 * One company entry with an id, interview count, logo and name. Its properties are mutable and
 * default to empty strings.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class GoodCompanyBean(var encCompanyId: String? = "",
                           var interviewCount: String? = "",
                           var logo: String? = "",
                           var name: String? = "") :
        Serializable
