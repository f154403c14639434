/*
 * Serializable holder for one optional ExecutionRecord, which defaults to null.
 */
package app.model

import java.io.Serializable

data class EndVersionBeanResp(
    var endCase: ExecutionRecord? = null
):Serializable
