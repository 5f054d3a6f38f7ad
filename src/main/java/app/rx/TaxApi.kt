package app.rx

import app.tax2.TaxDto
import app.tax2.TaxesDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Taxes: the yearly list (a v3 path, so the caller passes the full URL) and one tax task's details.
 */
interface TaxApi {

    @GET
    fun getTaxes(@Url url: String): Single<TaxesDto>

    @GET("task/tax/info")
    fun getTaxInfo(@Query("taskId") taskId: String): Single<TaxDto>
}
