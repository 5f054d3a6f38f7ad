/*
 * Contract for billing data in which each call returns one Single. The list getters take no
 * arguments and emit whole lists, while the detail, submit, draft and role calls take an
 * identifier, strings or a request body.
 */
package app.repository

import app.billing.BillingCreatePaymentBody
import app.billing.BillingDraftRequestBody
import app.billing.BillingHistory
import app.billing.BillingInfo
import app.billing.BillingOffer
import app.billing.BillingOfferDetail
import app.billing.BillingPaymentResult
import billing3.BillingModule
import billing3.BillingPackage
import billing3.BillingTariff
import app.payment5.PaymentResponse
import io.reactivex.Single

interface ContentRepository
{
    fun fetchProduct(stakes: String): Single<PaymentResponse>
    fun fetchPromotions(): Single<List<BillingHistory>>
    fun fetchOffers(): Single<List<BillingOffer>>
    fun fetchCategories(): Single<List<BillingPackage>>
    fun fetchNews(): Single<List<BillingModule>>
    fun fetchArticles(): Single<List<BillingTariff>>
    fun fetchSummary(): Single<BillingInfo>
    fun fetchDetails(id: Long): Single<BillingOfferDetail>
    fun submitRequest(request: BillingCreatePaymentBody): Single<BillingPaymentResult>
    // Takes the draft request body and, like fetchProduct, emits PaymentResponse rather than a
    // billing result type.
    fun fetchReport(particleId: BillingDraftRequestBody): Single<PaymentResponse>
    // The only member that emits a Boolean, decided from two string arguments.
    fun hasRole(period: String, value: String): Single<Boolean>
}
