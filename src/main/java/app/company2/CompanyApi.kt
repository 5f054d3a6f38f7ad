package app.company2

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2
import pushtoken.AddCompanyBody as AddCompanyRequest
import pushtoken.AddCompanyResponseDto
import pushtoken.PushTokenBody
import io.reactivex.Single

interface CompanyApi {

    /**
     * The path comes from the url argument, so the caller supplies a full address.
     */
    @o_2
    fun registerCompany(@y_2 url: String): Single<Boolean>

    @o_2("device/push/token/change")
    fun changePushToken(@a_2 body: PushTokenBody): Single<Boolean>

    @o_2
    fun addCompany(
        @y_2 url: String,
        @a_2 body: AddCompanyRequest
    ): Single<AddCompanyResponseDto>

    /**
     * Uses GET, the only call here with no request body or url argument.
     */
    @f_2("company/onboarding/check")
    fun checkOnboarding(): Single<Boolean>

}
