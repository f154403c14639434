/*
 * Describes a report request whose reply is read into an ApiResponse type. Every member except
 * getBa, which returns null, forwards to a shared helper and passes this object in.
 * getRequestClass asks RequestTypeResolver, which reads the first type argument of the first
 * generic interface, then of the generic superclass, and returns ApiResponse when both attempts
 * fail. Unlike CallbackRequest, it has no call callbacks.
 */
package app.apm.net

import okhttp3.RequestBody
import app.apm.net.ApmResponse as ApiResponse

open class ObjectRequest : ReporterRequest, RequestSpec<ApiResponse> {
    override fun getMode(): Int {
        return ReporterRequestSpec.getMaxRetry(this)
    }

    override fun getPkId(): String? {
        return ReporterRequestSpec.getExtra(this)
    }

    override fun getParams(): MutableMap<String, String>? {
        return ReporterRequestSpec.buildParams(this)
    }

    override fun getUrl(): String {
        return ReporterRequestSpec.buildUrl(this)
    }

    override fun isEnabled(): Boolean {
        return RequestDefaults.shouldCache(this)
    }

    override fun getBa(): String? {
        return null
    }

    override fun getHostKey(): String? {
        return ReporterRequestSpec.getDefaultHostKey(this)
    }

    override fun getRequestClass(): Class<ApiResponse> {
        return RequestTypeResolver.getRequestClass(this)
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
