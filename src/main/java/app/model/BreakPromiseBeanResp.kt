package app.model

import java.io.Serializable

/**
 * A non-null velvovoInfo must itself be Serializable to serialize this.
 */
data class BreakPromiseBeanResp(
    var velvovoInfo: BreakPromiseInfo? = null
) : Serializable
