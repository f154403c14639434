/*
 * Holds one related company's display fields; desc has no default, so every constructor call must
 * supply it.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

data class RelationCompanyVO(
        var companyId: Long = 0L,
        var companyName: String = "",
        var logo: String = "",
        var reviewCount: Long = 0L,
        var reviewCountDesc: String = "",
        var desc: String?
):CommonPointBean()
