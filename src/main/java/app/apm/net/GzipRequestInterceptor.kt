/*
 * Gzip-compresses outgoing OkHttp request bodies when the upgrade config enables gzip and the URL
 * targets the common action log endpoint. intercept screens the request, shouldGzip decides, and
 * GzipRequestBody wraps the original body. The wrapped body streams through a GzipSink only when
 * OkHttp writes the request, so nothing is compressed ahead of time.
 */
package app.apm.net

import log.Logger
import app.apm.upgrade.UpgradeManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.Okio
import java.io.IOException

class GzipRequestInterceptor : Interceptor {
    companion object GzipInterceptorCompanion

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body()
        // Requests with no body, or with any Content-Encoding header already set, pass through
        // unchanged, so a body is never encoded twice.
        if (body == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request)
        }
        val shouldGzip = this.shouldGzip(request)
        Logger.debug("APM-RequestInterceptor", "enableGzip >>> " + shouldGzip)
        val requestToSend = if (!shouldGzip) {
            request
        } else {
            request.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(request.method(), this.wrapBody(body))
                .build()
        }
        return chain.proceed(requestToSend)
    }

    private fun wrapBody(body: RequestBody): RequestBody {
        return GzipRequestBody(body)
    }

    private fun shouldGzip(request: Request): Boolean {
        val url = request.url().toString()
        val config = UpgradeManager.get().config()
        // A null config counts as disabled, and all three conditions must hold.
        return config != null && config.enableGzip && url.contains("actionLog/common.json")
    }

    private class GzipRequestBody(private val body: RequestBody) : RequestBody() {
        override fun contentType(): MediaType? {
            return body.contentType()
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            val gzipSink = Okio.buffer(GzipSink(sink))
            body.writeTo(gzipSink)
            // Closing the buffered gzip sink writes the gzip trailer; without it the compressed
            // stream would be incomplete.
            gzipSink.close()
        }

        // The compressed length is not known before writing.
        override fun contentLength(): Long {
            return -1L
        }
    }
}
