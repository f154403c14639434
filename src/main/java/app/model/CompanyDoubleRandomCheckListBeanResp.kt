/*
 * Wraps one nullable random-check record, which defaults to null.
 */
package app.model

import java.io.Serializable

data class CompanyDoubleRandomCheckListBeanResp(
        var randomCheck: CompanyDoubleRandomCheck? = null
):Serializable
