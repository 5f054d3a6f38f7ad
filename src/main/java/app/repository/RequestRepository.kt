/*
 * Requisites contract: fetchRequests accepts a nullable lat, while create and cancel both take an
 * AddRequisitesRequest and emit the resulting Requisites.
 */
package app.repository

import com.teldevex.vtb.domain.enumerations.bank.BankType
import io.reactivex.Single
import app.requisites2.AddRequisitesRequest
import app.requisites2.Requisites

interface RequestRepository
{
    fun fetchRequests(method: BankType, lat: String?, currency: String): Single<Requisites>
    fun createRequest(request: AddRequisitesRequest): Single<Requisites>
    fun cancelRequest(request: AddRequisitesRequest): Single<Requisites>
}
