/*
 * Serializable wrapper for a nullable list of tabs, which is null when omitted.
 */
package app.model

import java.io.Serializable

data class CompanyUgcTabResp(
    var data: List<CompanyUgcTab>?= null
) : Serializable
