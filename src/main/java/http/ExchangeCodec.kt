package http

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import stream.Sink
import stream.Source

/**
 * Writes HTTP requests to and reads HTTP responses from a connection.
 */
interface ExchangeCodec {
  /**
   * The connection this codec reads and writes.
   */
  fun connection(): RealConnection

  /** Returns an output stream where the request body can be streamed. */
  @Throws(IOException::class)
  fun createRequestBody(
    request: Request,
    contentLength: Long,
  ): Sink

  /**
   * Written first, before any body bytes.
   */
  @Throws(IOException::class)
  fun writeRequestHeaders(request: Request)

  /**
   * Pushes buffered bytes without ending the request; this is used before waiting for 100 Continue
   * and before streaming a duplex body.
   */
  @Throws(IOException::class)
  fun flushRequest()

  /** Finishes writing the request. */
  @Throws(IOException::class)
  fun finishRequest()

  /** Reads the response headers. */
  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

  /** Returns a stream to read the response body. */
  @Throws(IOException::class)
  fun openResponseBody(response: Response): Source

  @Throws(IOException::class)
  fun reportedContentLength(response: Response): Long

  /** Cancels this stream. */
  fun cancel()
}
