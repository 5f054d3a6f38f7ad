package app.repository

import com.teldevex.vtb.domain.enumerations.bank.BankType
import io.reactivex.Single as m_2
import app.requisites2.AddRequisitesRequest
import app.requisites2.Requisites

/**
 * Requisites contract; creating and cancelling both take an AddRequisitesRequest.
 */
interface RequestRepository
{
    fun fetchRequests(method: BankType, lat: String?, currency: String): m_2<Requisites>
    fun createRequest(request: AddRequisitesRequest): m_2<Requisites>
    fun cancelRequest(request: AddRequisitesRequest): m_2<Requisites>
}
