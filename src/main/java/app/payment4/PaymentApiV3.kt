package app.payment4

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as HttpGet
import retrofit2.http.POST as HttpPost
import retrofit2.http.PUT as HttpUpdate
import retrofit2.http.Query as QueryParam
import retrofit2.http.Url as UrlParam
import app.payment.model.CreatePaymentRequestV3Dto
import app.payment.model.PaymentResponseDto
import app.payment5.PaymentDetailDto
import payment.shortcut.PaymentShortcutDto as PaymentShortcut

import io.reactivex.Single

/**
 * Every call takes a full URL, built by the caller as baseUrl plus a v3 path, instead of a fixed
 * annotation path.
 */
interface PaymentApiV3 {

    @HttpGet
    fun getPaymentDetail(
        @UrlParam stringUrl: String,
        @QueryParam("paymentId") paymentId: String): Single<PaymentDetailDto>

    @HttpPost
    fun createPaymentDraft(
        @UrlParam stringUrl: String,
        @BodyParam body: CreatePaymentRequestV3Dto
    ): Single<PaymentResponseDto>

    @HttpUpdate
    fun editPaymentDraft(
        @UrlParam stringUrl: String,
        @BodyParam body: CreatePaymentRequestV3Dto
    ): Single<PaymentResponseDto>

    /**
     * Unlike the older list call, no connectedBankId is sent; the account id alone selects the
     * list.
     */
    @HttpGet
    fun getPaymentList(
        @UrlParam stringUrl: String,
        @QueryParam("filter") filter: List<@JvmSuppressWildcards PaymentStatus>,
        @QueryParam("accountId") accountId: String
    ): Single<List<PaymentShortcut>>

    /**
     * Any path parameters must already be embedded in stringUrl.
     */
    @HttpGet
    fun getPaymentDraft(@UrlParam stringUrl: String): Single<PaymentResponseDto>
}
