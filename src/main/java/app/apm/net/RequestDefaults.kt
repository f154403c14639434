/*
 * Gives fallback answers for RequestOptions members. shouldRetry and shouldCache return true for
 * any argument, and the three default getters return null whatever options are passed.
 */
package app.apm.net

import okhttp3.RequestBody

object RequestDefaults {
    fun shouldRetry(options: RequestOptions): Boolean {
        return true
    }

    fun shouldCache(options: RequestOptions): Boolean {
        return true
    }

    fun defaultBody(options: RequestOptions): RequestBody? {
        return null
    }

    fun defaultHeaders(options: RequestOptions): MutableMap<String, String>? {
        return null
    }

    fun defaultParams(options: RequestOptions): MutableMap<String, String>? {
        return null
    }
}
