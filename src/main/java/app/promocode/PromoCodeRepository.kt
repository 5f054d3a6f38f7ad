package app.promocode

import io.reactivex.Single as m_2

interface PromoCodeRepository {

    /**
     * Emits whether the promo code was accepted for the current company.
     */
    fun checkPromoCode(promoCode: String): m_2<Boolean>
}
