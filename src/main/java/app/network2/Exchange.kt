/*
 * Declares the operations for one HTTP exchange over an OkHttp RealConnection: writing request
 * headers, streaming a body through a Sink, then reading response headers, body length and a body
 * Source, plus cancel.
 */
package app.network2

import okhttp3.internal.connection.RealConnection
import okhttp3.Request
import okhttp3.Response
import okio.Source
import okio.Sink

interface Exchange {
    fun getConnection(): RealConnection?

    fun createRequestBody(request: Request, contentLength: Long): Sink?

    fun flushRequest()

    fun finishRequest()

    fun writeRequestHeaders(request: Request)

    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?
    fun getResponseBodyLength(response: Response?): Long
    fun openResponseBody(response: Response?): Source

    fun cancel()
}
