/*
 * Carries one page of held-company entries and whether another page follows.
 */
package app.model

import java.io.Serializable

data class CompanyBusinessHoldResult(
    val hasNext: Boolean,
    val list: List<HoldCompanyInfo>,
) : Serializable
