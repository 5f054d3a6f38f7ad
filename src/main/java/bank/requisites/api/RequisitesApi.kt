/*
 * Retrofit endpoints for bank requisites: a GET reads them by bank type and account, while a PUT
 * and a POST each send an AddRequisitesBodyDto; every call yields one RequisitesDto.
 */
package bank.requisites.api

import app.requisites.AddRequisitesBodyDto
import app.requisites.RequisitesDto
import com.teldevex.vtb.domain.enumerations.bank.BankType
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RequisitesApi {
    /**
     * A null connectedBankId is left out of the query.
     */
    @GET("bank/requisites")
    fun getRequisites(
        @Query("bankType") type: BankType,
        @Query("connectedBankId") connectedBankId: String?,
        @Query("accountId") accountId: String,
    ): Single<RequisitesDto>

    @PUT("bank/requisites/update")
    fun updateRequisites(@Body body: AddRequisitesBodyDto): Single<RequisitesDto>

    @POST("bank/requisites/add")
    fun addRequisites(@Body body: AddRequisitesBodyDto): Single<RequisitesDto>
}
