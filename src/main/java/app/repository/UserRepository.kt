/*
 * Tax contract: fetchUser emits all Taxes, and fetchProfileDetails emits one Tax by id.
 */
package app.repository

import io.reactivex.Single
import app.tax.Tax
import app.tax.Taxes

interface UserRepository
{
    fun fetchUser(): Single<Taxes>
    fun fetchProfileDetails(id: String): Single<Tax>
}
