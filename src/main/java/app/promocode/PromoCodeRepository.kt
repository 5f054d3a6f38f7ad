package app.promocode

interface PromoCodeRepository {

    /**
     * Emits whether the promo code was accepted for the current company.
     */
    fun checkPromoCode(promoCode: String): qm.m_2<Boolean>
}
