package app.promocode

import gr.o_2
import gr.y_2
import promocode.PromocodeRequest

interface PromoCodeApi {

    /**
     * The full URL is passed per call rather than resolved against a fixed base.
     */
    @o_2
    fun checkPromoCode(
        @y_2 url: String,
        @gr.a_2 body: PromocodeRequest,
    ): qm.m_2<Boolean>
}
