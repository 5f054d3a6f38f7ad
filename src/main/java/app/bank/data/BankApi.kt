package app.bank.data

import com.teldevex.vtb.domain.enumerations.bank.BankType
import io.reactivex.Single
import app.bank.BankAccountOperationsResponse
import app.bank.BankConnectBody
import app.bank.BankConnectionResponse
import app.bank.connection.BankConnectConfirmBody
import app.bank.connection.BankConnectConfirmResponse
import app.bank.connection.BankConnectionStatusResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for the bank connection flow, resolved against the client's base URL.
 * getConnectStatus and getConnectionStatus use different paths but return the same response type,
 * and only the first sends bankType. Operations are paged here by limit and offset, while
 * BankApiV3 pages by page number. deleteBank may yield a null Boolean.
 */
interface BankApi {

    /**
     * Запрос на подключение банка
     *
     * @param body тело запроса
     */
    @POST("bank/connect")
    fun connectBank(@Body body: BankConnectBody): Single<BankConnectionResponse>

    /**
     * Запрос на подтверждение подключения банка
     *
     * @param body тело запроса
     */
    @POST("bank/connect/confirm")
    fun confirmConnection(@Body body: BankConnectConfirmBody): Single<BankConnectConfirmResponse>

    /**
     * Запрос на получение статуса подключения
     *
     * @param bankType тип банка
     * @param connectedBankId id подключенного банка
     */
    @GET("bank/connect/status")
    fun getConnectStatus(@Query("bankType") bankType: BankType,
                         @Query("connectedBankId") connectedBankId: String): Single<BankConnectionStatusResponse>

    /**
     * Запрос на получение статуса подключения
     *
     * @param connectedBankId id подключенного банка
     */
    @GET("bank/connection/status")
    fun getConnectionStatus(@Query("connectedBankId") connectedBankId: String): Single<BankConnectionStatusResponse>

    /**
     * Запрос списка операций
     *
     * @param accountId id аккаунта
     * @param limit лимит результатов
     * @param offset отступ
     */
    @GET("bank/operation/list")
    fun getOperations(@Query("accountId") accountId: String,
                      @Query("limit") limit: Int,
                      @Query("offset") offset: Int,
                      @Query("connectedBankId") connectedBankId: String): Single<BankAccountOperationsResponse>

    /**
     * Запрос на удаление подключенного банка
     * @param connectedBankId id подключенного банка
     */
    @DELETE("bank/delete")
    fun deleteBank(@Query("connectedBankId") connectedBankId: String): Single<Boolean?>

    /**
     * Запрос на получение статуса сессии
     * @param connectedBankId id подключенного банка
     */
    @GET("bank/session/status")
    fun getSessionStatus(@Query("connectedBankId") connectedBankId: String): Single<Boolean>

    /**
     * Запрос на повторную отправку sms
     * @param connectedBankId id подключенного банка
     */

    @GET("bank/sms/re-send")
    fun resendSms(@Query("connectedBankId") connectedBankId: String): Single<Boolean>
}
