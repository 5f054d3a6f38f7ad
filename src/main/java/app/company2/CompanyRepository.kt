/*
 * Wraps CompanyApi calls for company setup and reads the stored company from preferences. Errors
 * from isReady, prepareLink and fetchRate go to a CompanyStepConsumer given this repository and a
 * step number (2, 3 and 0), and fetchRate also passes its successes to one with step 1.
 */
package app.company2

import app.company.AddCompanyResponse
import app.company.Company
import app.mapper.company.CompanyEntityMapper
import app.mapper.company.CompanyMapper
import app.repository.LinkRepository
import callbacks.AppStorage
import database.DatabaseHolder2
import pushtoken.AddCompanyBody as AddCompanyRequest
import pushtoken.PushTokenBody
import io.reactivex.Single
import io.reactivex.Completable

class CompanyRepository(
    private val api: CompanyApi,
    @JvmField val preferences: AppStorage,
    @JvmField val exceptionMapper: DatabaseHolder2,
    private val baseUrl: String,
) : LinkRepository {

    /**
     * Both mappers are created on first use only.
     */
    private val companyRequestMapper by lazy { CompanyEntityMapper() }
    private val companyResponseMapper by lazy { CompanyMapper() }

    override fun isReady(): Single<Boolean> {
        return api.checkOnboarding().onErrorResumeNext(CompanyStepConsumer(this, 2))
    }

    override fun prepareLink(pushToken: String): Completable {
        val request = api.changePushToken(PushTokenBody(pushToken))
            .onErrorResumeNext(CompanyStepConsumer(this, 3))
        // ignoreElement drops the Boolean, so the Completable finishes the same way whether the
        // server answered true or false.
        return request.ignoreElement()
    }

    override fun fetchRate(company: Company, rateRequestID: Int?): Single<AddCompanyResponse> {
        // map comes before onErrorResumeNext, so a failure while converting the response also
        // reaches step 0; doOnSuccess comes after, so step 1 also sees any result the error path
        // resumes with.
        return api.addCompany(
            baseUrl + "v3/company/add",
            AddCompanyRequest(companyRequestMapper.map(company), rateRequestID)
        ).map(companyResponseMapper::convert)
            .onErrorResumeNext(CompanyStepConsumer(this, 0))
            .doOnSuccess(CompanyStepConsumer<AddCompanyResponse>(this, 1))
    }

    /**
     * Reads the stored company without a network call.
     */
    override fun getDefaultCode(): Company? {
        return preferences.companyInfo
    }

    override fun isLocked(): Single<Boolean> {
        return api.registerCompany(baseUrl + "v3/user/company/register")
    }

}
