package app.network2

import okhttp3.internal.connection.RealConnection as HttpConnection
import okhttp3.Request as HttpRequest
import okhttp3.Response as HttpResponse
import okio.Source as InputSource
import okio.Sink as OutputSink

/**
 * Connection, request body and response headers builder are nullable, so callers must handle their
 * absence.
 */
interface Exchange {
    fun getConnection(): HttpConnection?

    fun createRequestBody(request: HttpRequest, contentLength: Long): OutputSink?

    fun flushRequest()

    fun finishRequest()

    fun writeRequestHeaders(request: HttpRequest)

    fun readResponseHeaders(expectContinue: Boolean): HttpResponse.Builder?
    fun getResponseBodyLength(response: HttpResponse?): Long
    fun openResponseBody(response: HttpResponse?): InputSource

    fun cancel()
}
