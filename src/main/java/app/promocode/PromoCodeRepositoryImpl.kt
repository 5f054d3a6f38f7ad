/*
 * Checks a promo code by posting it with the stored company inn to the v3 add path under baseUrl,
 * routing request errors through the exception mapper.
 */
package app.promocode

import callbacks.AppStorage
import database.DatabaseHolder2 as ExceptionMapper
import io.reactivex.Single
import promocode.PromocodeRequestDto as PromocodeRequest

class PromoCodeRepositoryImpl(
    val api: PromoCodeApi,
    val baseUrl: String,
    val exceptionMapper: ExceptionMapper,
    val preferences: AppStorage,
) : PromoCodeRepository {

    /**
     * Read once at construction, so it is null when no company info or inn was stored then.
     */
    val companyId: String? = preferences
        .companyInfo
        ?.inn

    override fun checkPromoCode(promoCode: String): Single<Boolean> {
        val url = baseUrl + "v3/promocode/add"
        // When companyId is null, this throws before any request is built, outside the returned
        // Single.
        val integrationId = this.companyId!!
        val request = api
            .checkPromoCode(
                url = url,
                body = PromocodeRequest(
                    title = promoCode,
                    inn = integrationId,
                ),
            )
        // Errors from the request go through the exception mapper.
        return request.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }
}
