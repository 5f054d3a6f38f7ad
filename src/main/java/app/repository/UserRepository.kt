package app.repository

import io.reactivex.Single as m_2
import app.tax.Tax
import app.tax.Taxes

/**
 * Returns all taxes, or one tax by id.
 */
interface UserRepository
{
    fun fetchUser(): m_2<Taxes>
    fun fetchProfileDetails(id: String): m_2<Tax>
}
