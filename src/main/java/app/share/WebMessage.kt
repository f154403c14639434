/*
 * Carries a request code with its parsed and raw web payloads.
 */
package app.share

import java.io.Serializable

data class WebMessage(var requestCode: Int,
                      var webData: WebDecodedData? = null,
                      var webOriginData: String? = ""
) : Serializable
