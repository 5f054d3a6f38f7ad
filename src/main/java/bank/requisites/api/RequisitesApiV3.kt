/*
 * Retrofit endpoint that reads requisites from a URL given per call, sending bank type and account
 * id as query parameters.
 */
package bank.requisites.api

import com.teldevex.vtb.domain.enumerations.bank.BankType
import app.requisites.RequisitesDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface RequisitesApiV3 {
    @GET
    fun getRequisitesV3(
        @Url url: String,
        @Query("bankType") type: BankType,
        @Query("accountId") accountId: String,
    ): Single<RequisitesDto>
}
