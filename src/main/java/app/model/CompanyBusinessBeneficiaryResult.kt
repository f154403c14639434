/*
 * Serializable result pairing a beneficiary list with a hasNext flag.
 */
package app.model

import java.io.Serializable

data class CompanyBusinessBeneficiaryResult(val hasNext: Boolean, val list: List<BeneficiaryBean>) : Serializable
