/*
 * Groups generic helpers that take a ResponseCallback together with the call and either an
 * IOException or a typed response.
 */
package app.apm.net

import okhttp3.Call
import app.apm.net.ApmResponse as ApiResponse
import java.io.IOException

object RequestCallbacks {
    fun <R : ApiResponse> notifyFailure(callback: ResponseCallback<R>, call: Call, e: IOException) {
    }

    fun <R : ApiResponse> notifyResponse(callback: ResponseCallback<R>, call: Call, response: R) {
    }
}
