/*
 * Puts the ContentRepository interface on top of BillingApi. Each override makes one API call and
 * turns its DTO into a domain model with one mapper field. It then routes any failure through
 * exceptionMapper, so callers get that mapper's errors instead of raw ones. The method names do
 * not match the data they fetch; for example, fetchPromotions returns billing history, so go by
 * the call each one makes.
 */
package app.billing3

import app.billing.BillingCreatePaymentBody
import app.billing.BillingDraftRequestBody
import app.billing.BillingHistory
import app.billing.BillingInfo
import app.billing.BillingOffer
import app.billing.BillingOfferDetail
import app.billing.BillingPaymentResult
import app.billing.dto.CardRequestDto
import app.payment5.PaymentResponse
import app.payment6.PaymentConfirmBody
import app.repository.ContentRepository
import billing3.BillingModule
import billing3.BillingPackage
import billing3.BillingTariff
import io.reactivex.Single
import app.billing3.mapper.BillingHistoryMapper
import app.billing3.mapper.BillingInfoMapper
import app.billing3.mapper.BillingRequestMapper
import app.billing3.mapper.CardPaymentMapper
import app.billing3.mapper.DraftAccountRequestMapper
import app.billing3.mapper.ModuleListMapper
import app.billing3.mapper.OfferDetailMapper
import app.billing3.mapper.OfferListMapper
import app.billing3.mapper.PackageListMapper
import app.time.DateFormatter
import app.billing3.mapper.TariffListMapper
import database.DatabaseHolder2

/**
 * The mapper fields are built once per repository and reused by every call. Their names do not
 * match their types, so check the type before swapping one out.
 */
class BillingRepository(val api: BillingApi, val exceptionMapper: DatabaseHolder2) : ContentRepository {
    val draftMapper = BillingRequestMapper()
    val createCache = CardPaymentMapper()
    /**
     * Used by both fetchProduct and fetchReport to turn a PaymentResponseDto into a
     * PaymentResponse.
     */
    val confirmCache = DateFormatter()
    val idMapper = ModuleListMapper()
    val infoMapper = OfferListMapper()
    val packageMapper = PackageListMapper()
    val moduleMapper = BillingInfoMapper()
    val billingInfoMapper = DraftAccountRequestMapper()
    val tariffMapper = TariffListMapper()
    val historyCache = BillingHistoryMapper()
    val dateMapper = OfferDetailMapper()

    /**
     * onErrorResumeNext comes after map, so an exception thrown by the mapper is translated by
     * exceptionMapper just like a network error.
     */
    override fun fetchProduct(paymentId: String): Single<PaymentResponse> =
        api.confirmPaymentDraft(paymentId)
            .map { confirmCache.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    /**
     * The response from getHistory is mapped by historyCache into a list of BillingHistory.
     */
    override fun fetchPromotions(): Single<List<BillingHistory>> =
        api.getHistory()
            .map { historyCache.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    override fun fetchOffers(): Single<List<BillingOffer>> =
        api.getOffers()
            .map { infoMapper.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    override fun fetchCategories(): Single<List<BillingPackage>> =
        api.getPackages()
            .map { packageMapper.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    /**
     * idMapper is the ModuleListMapper, so this emits modules.
     */
    override fun fetchNews(): Single<List<BillingModule>> =
        api.getModules()
            .map { idMapper.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    override fun fetchArticles(): Single<List<BillingTariff>> =
        api.getTariffs()
            .map { tariffMapper.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    override fun fetchSummary(): Single<BillingInfo> =
        api.getBillingInfo()
            .map { moduleMapper.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    override fun fetchDetails(offerId: Long): Single<BillingOfferDetail> =
        api.getOffer(offerId)
            .map { dateMapper.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    /**
     * The request is mapped by draftMapper first, then wrapped in CardRequestDto before it is
     * posted.
     */
    override fun submitRequest(request: BillingCreatePaymentBody): Single<BillingPaymentResult> =
        api.createCard(CardRequestDto(draftMapper.map(request)))
            .map { createCache.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    /**
     * Mapped by billingInfoMapper, a DraftAccountRequestMapper, to the DraftAccountRequestDto that
     * the account draft endpoint expects.
     */
    override fun fetchReport(request: BillingDraftRequestBody): Single<PaymentResponse> =
        api.createAccountDraft(billingInfoMapper.map(request))
            .map { confirmCache.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }

    /**
     * The Boolean from signSms passes through unmapped. Only errors are translated.
     */
    override fun hasRole(paymentId: String, code: String): Single<Boolean> =
        api.signSms(PaymentConfirmBody(paymentId, code))
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
}
