/*
 * Performs the network step of a call: writes headers and any body through the exchange, reads the
 * response headers, then attaches the body stream. It handles Expect: 100-continue, duplex bodies,
 * a leading 100 response and WebSocket upgrades. It also bars new exchanges on the connection when
 * the request or response asks to close it. The responseHeadersStart event fires once, whichever
 * path reads the headers.
 */
package http

import java.io.IOException
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import stream.buffer
import util.EMPTY_RESPONSE

/** Writes the request to the server and reads the server's response. */
class ExchangeInterceptor(private val forWebSocket: Boolean) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // The chain must be a RealInterceptorChain with an exchange set; otherwise the cast or !!
        // throws.
        val interceptorScopedExchange = realChain.exchange!!
        val request = realChain.request
        val requestBody = request.body
        // Captured before headers are written and stamped on the response as its sent time.
        val sentRequestMillis = System.currentTimeMillis()
        interceptorScopedExchange.writeRequestHeaders(request)
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
            // With Expect: 100-continue, headers are flushed and the server's answer is read
            // first; a null builder means the body may be sent.
            if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                interceptorScopedExchange.flushRequest()
                invokeStartEvent = false
                responseBuilder = interceptorScopedExchange.readResponseHeaders(true)
                interceptorScopedExchange.responseHeadersStart()
            }
            if (responseBuilder == null) {
                // A duplex body is written after a flush and left open, and finishRequest is
                // skipped below, so writing can go on while the response is read.
                if (requestBody.isDuplex()) {
                    interceptorScopedExchange.flushRequest()
                    val bufferedRequestBody =
                        interceptorScopedExchange.createRequestBody(request, true).buffer()
                    requestBody.writeTo(bufferedRequestBody)
                } else {
                    val bufferedRequestBody =
                        interceptorScopedExchange.createRequestBody(request, false).buffer()
                    requestBody.writeTo(bufferedRequestBody)
                    bufferedRequestBody.close()
                }
            } else {
                // The server answered before the body was sent, so the body is skipped; a
                // non-multiplexed connection then takes no further exchanges.
                interceptorScopedExchange.noRequestBody()
                if (!interceptorScopedExchange.connection.isMultiplexed) {
                    interceptorScopedExchange.noNewExchangesOnConnection()
                }
            }
        } else {
            interceptorScopedExchange.noRequestBody()
        }
        if (requestBody == null || !requestBody.isDuplex()) {
            interceptorScopedExchange.finishRequest()
        }
        // Headers are read here unless the 100-continue step already produced them;
        // invokeStartEvent keeps responseHeadersStart from firing twice.
        if (responseBuilder == null) {
            responseBuilder = interceptorScopedExchange.readResponseHeaders(false)!!
            if (invokeStartEvent) {
                interceptorScopedExchange.responseHeadersStart()
                invokeStartEvent = false
            }
        }
        var response = responseBuilder
            .request(request)
            .handshake(interceptorScopedExchange.connection.handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build()
        var code = response.code
        if (code == 100) {
            // A 100 (Continue) response is followed by the actual response; read that one.
            responseBuilder = interceptorScopedExchange.readResponseHeaders(false)!!
            if (invokeStartEvent) {
                interceptorScopedExchange.responseHeadersStart()
            }
            response = responseBuilder
                .request(request)
                .handshake(interceptorScopedExchange.connection.handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            code = response.code
        }
        interceptorScopedExchange.responseHeadersEnd(response)
        // Only a WebSocket call with status 101 skips opening the exchange's body.
        response = if (forWebSocket && code == 101) {
            // Upgraded (101) connections get an empty body instead of the exchange's body.
            response.newBuilder()
                .body(EMPTY_RESPONSE)
                .build()
        } else {
            response.newBuilder()
                .body(interceptorScopedExchange.openResponseBody(response))
                .build()
        }
        // Connection: close on either the request or the response stops reuse of this connection.
        if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
            "close".equals(response.header("Connection"), ignoreCase = true)
        ) {
            interceptorScopedExchange.noNewExchangesOnConnection()
        }
        // A 204 or 205 must carry no body: a known positive length throws, while an unknown length
        // of -1 passes.
        if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
            throw ProtocolException(
                "HTTP " + code + " had non-zero Content-Length: " + response.body?.contentLength(),
            )
        }
        return response
    }
}
