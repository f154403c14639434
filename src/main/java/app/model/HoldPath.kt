/*
 * Serializable record holding a path name and scale, plus optional details.
 */
package app.model

import java.io.Serializable

data class HoldPath(
    val pathDetails: List<PathDetail>?,
    val pathName: String,
    val pathScale: String
) : Serializable {


}
