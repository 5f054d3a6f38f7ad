package app.company2

import app.bank.data.SwitchDispatcher
import app.company.AddCompanyResponse
import app.company.Company
import app.mapper.company.CompanyEntityMapper
import app.mapper.company.CompanyMapper
import app.repository.LinkRepository
import callbacks.AppStorage
import common.DatabaseHolder2
import pushtoken.AddCompanyRequest
import pushtoken.PushTokenBody
import io.reactivex.Single as m_2

class CompanyRepository(
    private val api: CompanyApi,
    private val preferences: AppStorage,
    private val exceptionMapper: DatabaseHolder2,
    private val baseUrl: String,
) : LinkRepository {

    private val companyRequestMapper by lazy { CompanyEntityMapper() }
    private val companyResponseMapper by lazy { CompanyMapper() }

    override fun isReady(): m_2<Boolean> {
        // Each step tags its consumer with a distinct number, 0 to 3, which selects the action
        // taken.
        return api.checkOnboarding().j(CompanyStepConsumer(this, 2))
    }

    override fun prepareLink(pushToken: String): qm.a_2 {
        val request = api.changePushToken(PushTokenBody(pushToken))
            .j(CompanyStepConsumer(this, 3))
        // Exposes the push-token change as a completion that carries no result.
        return ym.b_2(request)
    }

    override fun fetchRate(company: Company, rateRequestID: Int?): m_2<AddCompanyResponse> {
        return api.addCompany(
            baseUrl + "v3/company/add",
            AddCompanyRequest(companyRequestMapper.map(company), rateRequestID)
        ).h(SwitchDispatcher(companyResponseMapper, 10))
            .j(CompanyStepConsumer(this, 0))
            .d(CompanyStepConsumer(this, 1))
    }

    override fun getDefaultCode(): Company {
        return preferences.getCompanyInfo()
    }

    override fun isLocked(): m_2<Boolean> {
        // Returns the server result unchanged, with no side steps.
        return api.registerCompany(baseUrl + "v3/user/company/register")
    }

}
