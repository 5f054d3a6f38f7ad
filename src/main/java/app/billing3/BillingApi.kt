/*
 * Declares the billing service's HTTP endpoints for Retrofit, each returning an RxJava Single that
 * emits one converted response or fails with the call's error. Reads use GET, while creating
 * drafts and cards and signing by SMS send a request body by POST.
 */
package app.billing3

import app.billing.dto.BillingHistoryResponseDto
import app.billing.dto.BillingInfoResponseDto
import app.billing.dto.CardRequestDto
import app.billing.dto.CardResponseDto
import app.billing.dto.DraftAccountRequestDto
import app.billing.dto.ModuleResponseDto
import app.billing.dto.OfferDetailResponseDto
import app.billing.dto.OfferResponseDto
import app.billing.dto.PackageResponseDto
import app.billing.dto.TariffResponseDto
import app.payment.model.PaymentResponseDto
import app.payment6.PaymentConfirmBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface BillingApi {

    /**
     * Retrofit puts paymentId into the path segment, URL-encoding it because encoded is left
     * false.
     */
    @GET("billing/payment/draft/confirm/{paymentId}")
    fun confirmPaymentDraft(@Path(value = "paymentId") paymentId: String): Single<PaymentResponseDto>
    @GET("billing/history")
    fun getHistory(): Single<BillingHistoryResponseDto>
    @GET("billing/offers")
    fun getOffers(): Single<List<OfferResponseDto>>
    @GET("billing/packages")
    fun getPackages(): Single<List<PackageResponseDto>>
    @GET("billing/modules")
    fun getModules(): Single<List<ModuleResponseDto>>
    @GET("billing/tariffs")
    fun getTariffs(): Single<List<TariffResponseDto>>
    @GET("billing/info")
    fun getBillingInfo(): Single<BillingInfoResponseDto>
    /**
     * The offer id is sent as the query parameter id rather than in the path.
     */
    @GET("billing/offer")
    fun getOffer(@Query("id") id: Long): Single<OfferDetailResponseDto>
    @POST("billing/payment/draft/create/account")
    fun createAccountDraft(@Body draftAccountRequest: DraftAccountRequestDto): Single<PaymentResponseDto>
    /**
     * Emits the Boolean read from the response body.
     */
    @POST("billing/payment/sign/sms")
    fun signSms(@Body paymentConfirmRequest: PaymentConfirmBody): Single<Boolean>
    @POST("billing/payment/create/card")
    fun createCard(@Body draftCardRequest: CardRequestDto): Single<CardResponseDto>
}
