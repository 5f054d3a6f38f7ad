/*
 * Wraps both requisites APIs in a RequestRepository, picking the endpoint by bank type, converting
 * failures with exceptionMapper and mapping each RequisitesDto to Requisites. Every method builds
 * the same chain of request, then error mapping, then resultMapper, so errors thrown by
 * resultMapper itself are not passed through exceptionMapper.
 */
package bank.requisites.api

import app.repository.RequestRepository
import app.requisites.RequisitesDto
import app.requisites2.AddRequisitesRequest
import app.requisites2.Requisites
import com.teldevex.vtb.domain.enumerations.bank.BankType
import database.DatabaseHolder2 as ExceptionMapper
import io.reactivex.Single
import mapping.ResultMapping
import transform.RequisitesTransformer

class RequisitesRepository(
    private val api: RequisitesApi,
    private val apiV3: RequisitesApiV3,
    private val exceptionMapper: ExceptionMapper,
    private val baseUrl: String,
) : RequestRepository {

    private val resultMapper = ResultMapping()
    private val transformer = RequisitesTransformer()

    override fun fetchRequests(
        bankType: BankType,
        connectedBankId: String?,
        accountId: String,
    ): Single<Requisites> {
        // These banks are served by the v3 endpoint
        return when (bankType) {
            // TINKOFF, SBER and TOCHKA use the absolute v3 URL, which overrides Retrofit's base
            // URL; baseUrl must end with a slash, and connectedBankId is not sent.
            BankType.TINKOFF, BankType.SBER, BankType.TOCHKA ->
                apiV3.getRequisitesV3("${baseUrl}v3/bank/requisites", bankType, accountId)
            else -> api.getRequisites(bankType, connectedBankId, accountId)
        }
            .onErrorResumeNext { error: Throwable -> Single.error<RequisitesDto>(exceptionMapper.map(error)) }
            .map { resultMapper.map(it) }
    }

    /**
     * Sends the converted request through the PUT update endpoint.
     */
    override fun createRequest(body: AddRequisitesRequest): Single<Requisites> =
        api.updateRequisites(transformer.addRequisitesRequestToDto(body))
            .onErrorResumeNext { error: Throwable -> Single.error<RequisitesDto>(exceptionMapper.map(error)) }
            .map { resultMapper.map(it) }

    /**
     * Sends the converted request through the POST add endpoint.
     */
    override fun cancelRequest(body: AddRequisitesRequest): Single<Requisites> =
        api.addRequisites(transformer.addRequisitesRequestToDto(body))
            .onErrorResumeNext { error: Throwable -> Single.error<RequisitesDto>(exceptionMapper.map(error)) }
            .map { resultMapper.map(it) }

}
