/*
 * Declares Retrofit calls that take their whole endpoint URL at call time through @Url instead of
 * a path fixed on the annotation, so the caller joins the base URL and path (BankRepository uses
 * baseUrl plus a v3 path). Each call returns an RxJava Single.
 */
package app.bank.data

import io.reactivex.Single
import app.bank.BankAccountOperation
import app.bank.BankConnectBodyV3
import app.bank3.BankConnectionV3Response
import app.bank3.BankConnection as BankListItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface BankApiV3 {

    @GET
    fun getBanks(@Url url: String): Single<List<BankListItem>>

    /**
     * Pages by page number, unlike the offset used in BankApi.
     */
    @GET
    fun getAccounts(
        @Url url: String,
        @Query("accountId") accountId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): Single<List<BankAccountOperation>>

    @POST
    fun connectBankV3Request(
        @Url url: String,
        @Body body: BankConnectBodyV3,
    ): Single<BankConnectionV3Response>

    @PATCH
    fun disableBankV3(
        @Url url: String,
        @Query("connectedBankId") connectedBankId: String,
    ): Single<Boolean?>

}
