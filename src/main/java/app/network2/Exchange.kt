package app.network2

import connection.HttpConnection
import okhttp3.Request as HttpRequest
import okhttp3.Response as HttpResponse
import stream.InputSource
import stream.OutputSink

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
