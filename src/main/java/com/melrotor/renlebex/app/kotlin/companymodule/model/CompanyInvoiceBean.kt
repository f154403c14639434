/*
 * Holds a company's invoice details; each field defaults to an empty string but accepts null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyInvoiceBean(
    var companyName: String? = "",
    var address: String? = "",
    var taxpayerIdentity: String? = ""
) : Serializable
