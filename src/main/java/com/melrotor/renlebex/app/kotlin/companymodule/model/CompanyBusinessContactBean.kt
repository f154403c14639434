/*
 * Wraps the contact data object in a mutable field that cannot be null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyBusinessContactBean(
        var data: CompanyBusinessContactDataBean
) : Serializable {
}
