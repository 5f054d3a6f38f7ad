package app.promocode

import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2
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
