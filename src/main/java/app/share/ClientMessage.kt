/*
 * Serializable record of a request code, status code and params payload.
 */
package app.share

import java.io.Serializable

data class ClientMessage(
        var requestCode: Int = 0,
        var statusCode: Int = 0,
        var params: Any = "") : Serializable
