/*
 * Lists what a request supplies: URL, parameter and header maps, body and two boolean flags.
 */
package app.apm.net

import okhttp3.RequestBody

interface RequestOptions {
    fun getParams(): MutableMap<String, String>?

    fun getRequestBody(): RequestBody?

    fun requestHeaders(): MutableMap<String, String>?

    fun getUrl(): String?

    fun isEnabled(): Boolean

    fun isRetryable(): Boolean
}
