/*
 * Describes a report request that also takes OkHttp call callbacks. Every member except getBa
 * forwards to a shared helper object (ReporterRequestSpec, RequestDefaults or
 * RequestCallbackDefaults) and passes this object in, so the class holds no state of its own.
 * Because the class is open, a subclass can override one member and keep the rest. The body comes
 * from RequestDefaults.defaultBody, which returns null, and isEnabled comes from
 * RequestDefaults.shouldCache, which returns true for any argument.
 */
package app.apm.net

import okhttp3.Call
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

open class CallbackRequest : ReporterRequest, CallbackRequest2 {
    override fun getMode(): Int {
        return ReporterRequestSpec.getMaxRetry(this)
    }

    override fun getPkId(): String? {
        return ReporterRequestSpec.getExtra(this)
    }

    override fun getParams(): MutableMap<String, String>? {
        return ReporterRequestSpec.buildParams(this)
    }

    override fun getBa(): String? {
        return null
    }

    override fun getHostKey(): String? {
        return ReporterRequestSpec.getDefaultHostKey(this)
    }

    override fun getUrl(): String {
        return ReporterRequestSpec.buildUrl(this)
    }

    override fun isEnabled(): Boolean {
        return RequestDefaults.shouldCache(this)
    }

    override fun onFailure(call: Call, e: IOException) {
        RequestCallbackDefaults.onFailure(this, call, e)
    }

    override fun onResponse(call: Call, response: Response) {
        RequestCallbackDefaults.onResponse(this, call, response)
    }

    override fun getRequestBody(): RequestBody? {
        return RequestDefaults.defaultBody(this)
    }

    override fun requestHeaders(): MutableMap<String, String>? {
        return ReporterRequestSpec.buildHeaders(this)
    }

    override fun isRetryable(): Boolean {
        return ReporterRequestSpec.isGzipEnabled(this)
    }
}
