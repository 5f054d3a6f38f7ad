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
import io.reactivex.Single as m_2

/**
 * Billing contract that lists histories, offers, packages, modules and tariffs, and reads offer
 * details by numeric id.
 */
interface ContentRepository
{
    fun fetchProduct(stakes: String): m_2<PaymentResponse>
    fun fetchPromotions(): m_2<List<BillingHistory>>
    fun fetchOffers(): m_2<List<BillingOffer>>
    fun fetchCategories(): m_2<List<BillingPackage>>
    fun fetchNews(): m_2<List<BillingModule>>
    fun fetchArticles(): m_2<List<BillingTariff>>
    fun fetchSummary(): m_2<BillingInfo>
    fun fetchDetails(id: Long): m_2<BillingOfferDetail>
    // Sends a BillingCreatePaymentBody and returns the payment result.
    fun submitRequest(request: BillingCreatePaymentBody): m_2<BillingPaymentResult>
    // The parameter named particleId is a BillingDraftRequestBody.
    fun fetchReport(particleId: BillingDraftRequestBody): m_2<PaymentResponse>
    fun hasRole(period: String, value: String): m_2<Boolean>
}
