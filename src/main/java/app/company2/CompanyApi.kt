/*
 * Declares the company endpoints as Retrofit calls, each returning a single RxJava result.
 */
package app.company2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import pushtoken.AddCompanyBody as AddCompanyRequest
import pushtoken.AddCompanyResponseDto
import pushtoken.PushTokenBody
import io.reactivex.Single

interface CompanyApi {

    @POST
    fun registerCompany(@Url url: String): Single<Boolean>

    @POST("device/push/token/change")
    fun changePushToken(@Body body: PushTokenBody): Single<Boolean>

    @POST
    fun addCompany(
        @Url url: String,
        @Body body: AddCompanyRequest
    ): Single<AddCompanyResponseDto>

    @GET("company/onboarding/check")
    fun checkOnboarding(): Single<Boolean>

}
