/*
 * Receives either a typed response or an IOException for an OkHttp call.
 */
package app.apm.net

import okhttp3.Call
import app.apm.net.ApmResponse as ApiResponse
import java.io.IOException

interface ResponseCallback<R : ApiResponse> {
    fun onResponse(call: Call, response: R)

    fun onFailure(call: Call, e: IOException)
}
