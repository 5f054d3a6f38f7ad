/*
 * Implements the connected-bank repository over two Retrofit APIs: the path-based BankApi and the
 * URL-based BankApiV3. It picks between them by bank type when disabling a bank and when paging
 * operations. Every call passes errors through exceptionMapper.map and emits that result as the
 * error. Responses become domain models through lazily built mappers or the converters held in
 * cache and operationLimiter, and paged operations come out as a Flowable of PagingData built by a
 * Pager.
 */
package app.bank.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging.flowable
import callbacks.AnalyticsTracker as Analytics
import database.DatabaseHolder2 as ExceptionMapper
import app.repository.BankRepository as ConnectedBankRepository
import com.teldevex.vtb.domain.enumerations.bank.BankType
import app.bank.status.BankStatusMapper
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import io.reactivex.disposables.CompositeDisposable
import payment.BankConnection
import payment.BankConnectionV3
import payment.BankOperation
import payment.Banks
import bank.status.BankConnectConfirmation
import bank.status.BankStatusCheck
import bank.status.BankStatusCheckDetailed
import mapping.FeedbackMapper
import mapping.ModelConverter
import mapping.RatingMapper
import mapping.ReviewMapper
import io.reactivex.Flowable
import io.reactivex.Single
import mapping2.ListMapper
import app.bank.BankConnectBody
import app.bank.BankConnectBodyV3
import app.bank.BankConnectInfoDto
import app.bank.connection.BankConnectConfirmBody
import app.bank.connection.BankConnectConfirmInfo
import app.paging.TransactionPagingSource as OperationsPagingSource

class BankRepository(
        val api: BankApi,
        val apiV3: BankApiV3,
        val exceptionMapper: ExceptionMapper,
        val analytics: Analytics,
        val baseUrl: String
) : ConnectedBankRepository {

    /**
     * Each mapper is built on first access by its private factory object below, which lazy calls
     * only once; later reads reuse that instance.
     */
    val statusMapper by lazy(ConnectionMapperFactory)
    val connectMapper by lazy(ConnectMapperFactory)
    val confirmMapper by lazy(ConfirmMapperFactory)
    val bankListMapper by lazy(BankListMapperFactory)
    /**
     * Loads pages of 30 items, the first load included, and asks for the next page once the list
     * is within 20 items of its end; unloaded rows get no placeholders.
     */
    val retryConfig = PagingConfig(pageSize = 30, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 30)
    val cache = ModelConverter(0)
    val operationLimiter = BankStatusMapper()

    override fun isCardLinked(connectedBankId: String): Single<Boolean> {
        return api.resendSms(connectedBankId).onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    /**
     * Mapping runs before the error handler, so a failure inside toBankStatus also reaches
     * exceptionMapper; the connected flag is copied unchanged.
     */
    override fun fetchAccount(bankId: String): Single<BankStatusCheck> {
        return api.getConnectionStatus(bankId)
                .map { BankStatusCheck(cache.converter.toBankStatus(it.bankConnectStatus, it.disconnectReason), it.connected) }
                .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    /**
     * Here the error handler comes before the mapper, so only request errors are mapped, and an
     * exception from bankListMapper.convert propagates as is; fetchBalance, fetchContract and
     * fetchStatement use the same order.
     */
    override fun fetchProfile(): Single<Banks> {
        return apiV3.getBanks("${baseUrl}v3/bank/list")
                .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
                .map(bankListMapper::convert)
    }

    /**
     * Passes null as the second argument to toBankStatus and carries disconnectReason and message
     * into the result separately.
     */
    override fun fetchLoans(bankId: String, bankType: BankType): Single<BankStatusCheckDetailed> {
        return api.getConnectStatus(bankType, bankId)
                .map { BankStatusCheckDetailed(operationLimiter.toBankStatus(it.bankConnectStatus, null), it.connected, it.disconnectReason, it.message) }
                .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    override fun hasLoan(bankType: BankType, bankId: String): Single<Boolean?> {
        return when (bankType) {
            // The three listed bank types are disabled through the v3 PATCH endpoint; every other
            // type is deleted through BankApi, both keyed by bankId.
            BankType.TINKOFF, BankType.SBER, BankType.TOCHKA -> apiV3.disableBankV3("${baseUrl}v3/bank/disable", bankId)
            else -> api.deleteBank(bankId)
        }.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    override fun fetchBalance(bankId: String, code: String): Single<BankConnectConfirmation> {
        val request = api.confirmConnection(BankConnectConfirmBody(BankConnectConfirmInfo(bankId, code)))
        // The steps run in this order: both analytics events with bankId on the response, then
        // the error mapping, and finally the confirm mapper.
        val withConsumer = request.doOnSuccess {
            // These events fire only when the request succeeds; a failed confirmation tracks
            // nothing.
            analytics.track(AnalyticsEvent.bank_session_expired_authorization, bankId)
            analytics.track(AnalyticsEvent.bank_session_expired_sms_required, bankId)
        }
        val handled = withConsumer.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
        return handled.map(confirmMapper::convert)
    }

    override fun fetchContract(type: BankType): Single<BankConnectionV3> {
        val request = apiV3.connectBankV3Request("${baseUrl}v3/bank/connect", BankConnectBodyV3(type))
        val handled = request.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
        return handled.map(connectMapper::convert)
    }

    override fun isActive(connectedBankId: String): Single<Boolean> {
        return api.getSessionStatus(connectedBankId).onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    override fun fetchStatement(bankType: BankType, loginId: String, password: String): Single<BankConnection> {
        val request = api.connectBank(BankConnectBody(BankConnectInfoDto(bankType, loginId, password)))
        val handled = request.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
        // The response is unwrapped to its connection info before it reaches the status mapper.
        val unwrapped = handled.map { it.bankConnectionInfo }
        return unwrapped.map(statusMapper::convert)
    }

    override fun fetchDocument(disposables: CompositeDisposable, accountId: String, connectedBankId: String, bankType: BankType): Flowable<PagingData<BankOperation>> {
        return when (bankType) {
            // The same three bank types page through the v3 source, which gets the base URL but no
            // connectedBankId; all other types use BankApi with connectedBankId. Pager calls this
            // factory each time it needs a new paging source, for example after invalidation.
            BankType.TINKOFF, BankType.SBER, BankType.TOCHKA -> Pager(retryConfig) {
                OperationsPagingSource(baseUrl, apiV3, accountId, exceptionMapper) }.flowable
            else -> Pager(retryConfig) {
                OperationsPagingSource(api, accountId, connectedBankId, exceptionMapper)
            }.flowable
        }
    }

    /**
     * Each invoke returns a fresh mapper; these objects serve only as the lazy initializers above.
     */
    private object ConnectionMapperFactory : Function0<FeedbackMapper> {
        override fun invoke() = FeedbackMapper()
    }

    private object ConnectMapperFactory : Function0<ReviewMapper> {
        override fun invoke() = ReviewMapper()
    }

    private object ConfirmMapperFactory : Function0<RatingMapper> {
        override fun invoke() = RatingMapper()
    }

    private object BankListMapperFactory : Function0<ListMapper> {
        override fun invoke() = ListMapper()
    }
}
