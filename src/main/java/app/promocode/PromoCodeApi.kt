package app.promocode

import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2
import promocode.PromocodeRequestDto as PromocodeRequest
import retrofit2.http.Body as a_2
import io.reactivex.Single

interface PromoCodeApi {

    /**
     * The full URL is passed per call rather than resolved against a fixed base.
     */
    @o_2
    fun checkPromoCode(
        @y_2 url: String,
        @a_2 body: PromocodeRequest,
    ): Single<Boolean>
}
