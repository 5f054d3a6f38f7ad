package app.network

import callbacks.FlagStorage
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.Buffer
import okio.buffer
import okio.source

/**
 * Interceptor that answers from bundled JSON files while the mock flag in the storage is on,
 * without a call to the network.
 */
class ApiInterceptor(private val dataStash: FlagStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Mock responses are only served while the mock mode is enabled.
        if (!dataStash.isEnabled()) {
            return chain.proceed(chain.request())
        }

        // The full URL is matched by substring, so the request's host does not matter; only the
        // path fragments below pick a file.
        val filename = resolveMmockFilename(chain.request().url.toUrl().toString())

        // A null filename or a missing resource yields null content, and the request is then
        // answered 404, which opens the not-found screen (AuthHeaderInterceptor).
        val content = javaClass.classLoader?.getResourceAsStream("api-response/$filename")
                ?.let { inputStream -> inputStream.source().buffer() }
                ?.let { bufferedSource ->
                    bufferedSource.request(Long.MAX_VALUE) // Buffer the entire body.
                    bufferedSource.buffer.readUtf8()
                }

        if (content != null) {

            // No real call is made: the response is built here for the request.
            val newResponse = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_2).code(200).message("").build()

            val returnResponse =
                    content.toByteArray().let { bytes ->
                        val body = RealResponseBody(null, bytes.size.toLong(),  Buffer().write(bytes))
                        // The content-type header is added to the built response's headers.
                        val headers = newResponse.headers.newBuilder()
                            .add("content-type", "application/json").build()
                        newResponse.newBuilder()
                            .protocol(Protocol.HTTP_2)
                            .message(content)
                            .code(200)
                            .headers(headers)
                            .body(body)
                            .build()

                    }
            return returnResponse
        } else {
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_2).code(404).message("Not Found")
                .body(RealResponseBody(null, 0, Buffer())).build()
        }
    }

    /**
     * Branches are tried top to bottom and the first substring match wins, so a more specific path
     * must be listed before any shorter path it contains.
     */
    private fun resolveMmockFilename(url: String) = when {

        url.contains("/v3/application/version/check") -> "applicationVersionCheck.json"

        url.contains("/v2/task/list") -> "taskList.json"
        url.contains("/v2/task/tax/info") -> "taskTaxInfo.json"

        url.contains("/v3/bank/list") -> "bankList.json"
        url.contains("/v3/bank/operation/list") -> "bankOperationList.json"
        url.contains("/v2/bank/operation/list") -> "bankOperationList_v2.json"
        // Matches any API version of the requisites path, unlike the versioned entries above.
        url.contains("/bank/requisites") -> "bankRequisites.json"


        url.contains("/v3/bank/payment/list") -> "bankPaymentList_v3.json"
        url.contains("/v2/payment/list") -> "bankPaymentList_v2.json"

        url.contains("/v3/bank/payment/detail") -> "bankPaymentDetail.json"
        url.contains("/v2/payment/detail") -> "paymentDetail.json"

        url.contains("/v2/invoice/list") -> "invoiceList.json"
        url.contains("/v2/invoice/info") -> "invoiceInfo.json"

        url.contains("/payment/task/proceed") -> "paymentTaskProceed.json"

        url.contains("/taxes/list") -> "taxesList.json"



        else -> null
    }

}
