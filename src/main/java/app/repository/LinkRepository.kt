/*
 * Contract for linking companies: prepareLink completes without a value, fetchRate emits an
 * add-company response, and getDefaultCode returns a nullable Company synchronously.
 */
package app.repository

import app.company.AddCompanyResponse
import app.company.Company
import io.reactivex.Completable
import io.reactivex.Single

interface LinkRepository
{
    fun prepareLink(email: String): Completable
    fun fetchRate(ctx: Company, phone: Int?): Single<AddCompanyResponse>
    fun getDefaultCode(): Company?
    fun isReady(): Single<Boolean>
    fun isLocked(): Single<Boolean>
}
