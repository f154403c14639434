/*
 * Serializable wrapper around a list of GoodCompanyBean entries, null by default.
 */
package app.model

import java.io.Serializable

data class GoodCompanyResult constructor(
    var data: List<GoodCompanyBean>? = null
) : Serializable
