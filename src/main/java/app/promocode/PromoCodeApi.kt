/*
 * Retrofit endpoint that POSTs a promo-code request body to a caller-supplied full URL and emits a
 * Boolean.
 */
package app.promocode

import retrofit2.http.POST
import retrofit2.http.Url
import promocode.PromocodeRequestDto as PromocodeRequest
import retrofit2.http.Body
import io.reactivex.Single

interface PromoCodeApi {

    @POST
    fun checkPromoCode(
        @Url url: String,
        @Body body: PromocodeRequest,
    ): Single<Boolean>
}
