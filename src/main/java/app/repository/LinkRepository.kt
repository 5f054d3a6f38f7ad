package app.repository

import app.company.AddCompanyResponse
import app.company.Company
import io.reactivex.Completable as a_2
import io.reactivex.Single as m_2

/**
 * Company-linking contract; prepareLink takes an email address.
 */
interface LinkRepository
{
    fun prepareLink(email: String): a_2
    // phone is a nullable Int.
    fun fetchRate(ctx: Company, phone: Int?): m_2<AddCompanyResponse>
    fun getDefaultCode(): Company?
    fun isReady(): m_2<Boolean>
    fun isLocked(): m_2<Boolean>
}
