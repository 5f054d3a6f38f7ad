package app.payment4

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as HttpGet
import retrofit2.http.POST as HttpPost
import retrofit2.http.PUT as HttpUpdate
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam
import app.payment.model.PaymentResponseDto
import app.payment.model.PaymentStatusResponseDto
import app.payment5.PaymentDetailDto
import app.payment6.CreatePaymentRequest
import app.payment6.PaymentConfirmBody
import app.payment6.RubPaymentRequest
import payment.shortcut.PaymentShortcutDto as PaymentShortcut

import io.reactivex.Single

/**
 * Fixed-path endpoints used for banks outside the v3 group, as chosen in PaymentRepository.
 */
interface PaymentApi {

    @HttpGet("payment/status")
    fun getPaymentStatus(@QueryParam("paymentId") paymentId: String): Single<PaymentStatusResponseDto>

    @HttpGet("payment/draft/{paymentId}")
    fun getPaymentDraft(@PathParam("paymentId") paymentId: String): Single<PaymentResponseDto>

    /**
     * The path segment is filled from the first argument; the body replaces the draft contents.
     */
    @HttpUpdate("payment/draft/{paymentId}")
    fun editPaymentDraft(
        @PathParam("paymentId") s: String,
        @BodyParam body: CreatePaymentRequest
    ): Single<PaymentResponseDto>

    @HttpPost("payment/task/proceed")
    fun proceedPaymentTask(@BodyParam body: RubPaymentRequest): Single<PaymentResponseDto>

    @HttpPost("payment/draft")
    fun createPaymentDraft(@BodyParam body: CreatePaymentRequest): Single<PaymentResponseDto>

    @HttpPost("payment/sign")
    fun signPayment(@BodyParam body: PaymentConfirmBody): Single<Boolean>

    @HttpGet("payment/detail")
    fun getPaymentDetail(@QueryParam("paymentId") paymentId: String): Single<PaymentDetailDto>

    /**
     * The filter list is sent as the filter query parameter; connectedBankId identifies the bank
     * connection.
     */
    @HttpGet("payment/list")
    fun getPaymentList(
        @QueryParam("filter") filter: List<@JvmSuppressWildcards PaymentStatus>,
        @QueryParam("connectedBankId") connectedBankId: String,
        @QueryParam("accountId") accountId: String
    ): Single<List<PaymentShortcut>>
}
