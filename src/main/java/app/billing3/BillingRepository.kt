package app.billing3

import amountformat.AmountFormatter
import app.billing.BillingCreatePaymentBody
import app.billing.BillingDraftRequestBody
import app.billing.BillingHistory
import app.billing.BillingInfo
import app.billing.BillingOffer
import app.billing.BillingOfferDetail
import app.billing.BillingPaymentResult
import app.billing.dto.CardRequestDto
import app.holder.StateHolder
import app.payment5.PaymentResponse
import app.payment6.PaymentConfirmBody
import app.repository.ContentRepository
import billing3.BillingModule
import billing3.BillingPackage
import billing3.BillingTariff
import cache.ResponseCache
import converter.DatabaseHolder2
import dateformat.DateFormatter
import dates.DateHelper
import info.InfoCache
import packages.PackageHelper
import io.reactivex.Single
import reflection.ReflectionHelper

/**
 * Each call maps the DTO to a domain model on success, and every error goes through
 * exceptionMapper, so callers see mapped errors only.
 */
class BillingRepository(val api: BillingApi, val exceptionMapper: DatabaseHolder2) : ContentRepository {
    val draftMapper = ResponseCache(14)
    val createCache = DateFormatter()
    val confirmCache = DateFormatter()
    val idMapper = ReflectionHelper()
    val infoMapper = InfoCache()
    val packageMapper = PackageHelper()
    val moduleMapper = ResponseCache(13)
    val billingInfoMapper = AmountFormatter(17)
    val tariffMapper = StateHolder(0)
    val historyCache = DateFormatter()
    val dateMapper = DateHelper()

    /**
     * Uses the same confirmCache mapper as fetchReport, since both endpoints return
     * PaymentResponseDto.
     */
    override fun fetchProduct(paymentId: String): Single<PaymentResponse> =
        api.confirmPaymentDraft(paymentId)
            .h { confirmCache.map(it) }
            .j { exceptionMapper.map(it) }

    override fun fetchPromotions(): Single<List<BillingHistory>> =
        api.getHistory()
            .h { historyCache.map(it) }
            .j { exceptionMapper.map(it) }

    override fun fetchOffers(): Single<List<BillingOffer>> =
        api.getOffers()
            .h { infoMapper.map(it) }
            .j { exceptionMapper.map(it) }

    override fun fetchCategories(): Single<List<BillingPackage>> =
        api.getPackages()
            .h { packageMapper.map(it) }
            .j { exceptionMapper.map(it) }

    override fun fetchNews(): Single<List<BillingModule>> =
        api.getModules()
            .h { idMapper.map(it) }
            .j { exceptionMapper.map(it) }

    override fun fetchArticles(): Single<List<BillingTariff>> =
        api.getTariffs()
            .h { tariffMapper.map(it) }
            .j { exceptionMapper.map(it) }

    override fun fetchSummary(): Single<BillingInfo> =
        api.getBillingInfo()
            .h { moduleMapper.map(it) }
            .j { exceptionMapper.map(it) }

    override fun fetchDetails(offerId: Long): Single<BillingOfferDetail> =
        api.getOffer(offerId)
            .h { dateMapper.map(it) }
            .j { exceptionMapper.map(it) }

    /**
     * The request body is mapped first, then wrapped in CardRequestDto before sending.
     */
    override fun submitRequest(request: BillingCreatePaymentBody): Single<BillingPaymentResult> =
        api.createCard(CardRequestDto(draftMapper.map(request)))
            .h { createCache.map(it) }
            .j { exceptionMapper.map(it) }

    override fun fetchReport(request: BillingDraftRequestBody): Single<PaymentResponse> =
        api.createAccountDraft(billingInfoMapper.map(request))
            .h { confirmCache.map(it) }
            .j { exceptionMapper.map(it) }

    /**
     * Has no success mapper; the boolean from signSms passes through unchanged, and only errors
     * are mapped.
     */
    override fun hasRole(paymentId: String, code: String): Single<Boolean> =
        api.signSms(PaymentConfirmBody(paymentId, code))
            .j { exceptionMapper.map(it) }
}
