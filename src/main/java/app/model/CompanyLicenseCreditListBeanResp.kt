/*
 * Serializable wrapper around one nullable license entry, which is null unless set.
 */
package app.model

import java.io.Serializable

data class CompanyLicenseCreditListBeanResp(
        var license: CompanyLicenseCreditListBean? = null) : Serializable
