/*
 * Retrofit endpoints that each POST a list of multipart parts and return the parsed
 * BankConnectionViaStatementResponse as a Single. connectBank and addOperations differ only by
 * path.
 */
package bank.statement

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import statement.response.BankConnectionViaStatementResponse

interface StatementApi {
    @Multipart
    @POST("statement/bank/connect")
    fun connectBank(
        @Part body: List<MultipartBody.Part>
    ): Single<BankConnectionViaStatementResponse>

    @Multipart
    @POST("statement/bank/operations/add")
    fun addOperations(
        @Part body: List<MultipartBody.Part>
    ): Single<BankConnectionViaStatementResponse>
}
