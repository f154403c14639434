/*
 * Serializable invoice details (company name, address and taxpayer identity), each defaulting to
 * empty.
 */
package app.model

import java.io.Serializable

data class CompanyInvoiceBean(
    var companyName: String = "",
    var address: String = "",
    var taxpayerIdentity: String = "",
) : Serializable
