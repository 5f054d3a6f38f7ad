/*
 * Declares the Retrofit endpoints for payments, with paths relative to the client's base URL. It
 * covers status, draft fetch, creation and edit, task proceed, signing, detail and list. Each call
 * is answered as an RxJava Single.
 */
package app.payment4

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.payment.model.PaymentResponseDto
import app.payment.model.PaymentStatusResponseDto
import app.payment5.PaymentDetailDto
import app.payment6.CreatePaymentRequest
import app.payment6.PaymentConfirmBody
import app.payment6.RubPaymentRequest
import payment.shortcut.PaymentShortcutDto as PaymentShortcut

import io.reactivex.Single

interface PaymentApi {

    @GET("payment/status")
    fun getPaymentStatus(@Query("paymentId") paymentId: String): Single<PaymentStatusResponseDto>

    @GET("payment/draft/{paymentId}")
    fun getPaymentDraft(@Path("paymentId") paymentId: String): Single<PaymentResponseDto>

    /**
     * The path id is named s here and fills the {paymentId} segment of the URL.
     */
    @PUT("payment/draft/{paymentId}")
    fun editPaymentDraft(
        @Path("paymentId") s: String,
        @Body body: CreatePaymentRequest
    ): Single<PaymentResponseDto>

    @POST("payment/task/proceed")
    fun proceedPaymentTask(@Body body: RubPaymentRequest): Single<PaymentResponseDto>

    @POST("payment/draft")
    fun createPaymentDraft(@Body body: CreatePaymentRequest): Single<PaymentResponseDto>

    @POST("payment/sign")
    fun signPayment(@Body body: PaymentConfirmBody): Single<Boolean>

    @GET("payment/detail")
    fun getPaymentDetail(@Query("paymentId") paymentId: String): Single<PaymentDetailDto>

    /**
     * Retrofit sends the filter list as one repeated filter query parameter per status.
     * JvmSuppressWildcards keeps the parameter type as List of PaymentStatus so that Retrofit can
     * resolve it.
     */
    @GET("payment/list")
    fun getPaymentList(
        @Query("filter") filter: List<@JvmSuppressWildcards PaymentStatus>,
        @Query("connectedBankId") connectedBankId: String,
        @Query("accountId") accountId: String
    ): Single<List<PaymentShortcut>>
}
