/*
 * Declares the V3 payment endpoints, none of which carries a path of its own. The caller passes
 * the full address through Url, and Retrofit uses it in place of a relative path.
 */
package app.payment4

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import app.payment.model.CreatePaymentRequestV3Dto
import app.payment.model.PaymentResponseDto
import app.payment5.PaymentDetailDto
import payment.shortcut.PaymentShortcutDto as PaymentShortcut

import io.reactivex.Single

interface PaymentApiV3 {

    @GET
    fun getPaymentDetail(
        @Url stringUrl: String,
        @Query("paymentId") paymentId: String): Single<PaymentDetailDto>

    @POST
    fun createPaymentDraft(
        @Url stringUrl: String,
        @Body body: CreatePaymentRequestV3Dto
    ): Single<PaymentResponseDto>

    @PUT
    fun editPaymentDraft(
        @Url stringUrl: String,
        @Body body: CreatePaymentRequestV3Dto
    ): Single<PaymentResponseDto>

    /**
     * Unlike the list call in PaymentApi, this one takes no connectedBankId. The status filter
     * repeats as one query parameter per entry.
     */
    @GET
    fun getPaymentList(
        @Url stringUrl: String,
        @Query("filter") filter: List<@JvmSuppressWildcards PaymentStatus>,
        @Query("accountId") accountId: String
    ): Single<List<PaymentShortcut>>

    @GET
    fun getPaymentDraft(@Url stringUrl: String): Single<PaymentResponseDto>
}
