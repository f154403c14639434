/*
 * Serializable wrapper around one nullable personnelDevelopment value that has no default.
 */
package app.model

import java.io.Serializable

data class HumanDevelopmentDetailResult(
    var personnelDevelopment: HumanDevelopmentDetail?
) : Serializable
