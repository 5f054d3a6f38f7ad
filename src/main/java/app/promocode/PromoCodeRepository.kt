/*
 * Contract for checking a promo code, emitting its Boolean result as a Single.
 */
package app.promocode

import io.reactivex.Single

interface PromoCodeRepository {

    fun checkPromoCode(promoCode: String): Single<Boolean>
}
