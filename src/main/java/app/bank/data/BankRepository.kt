package app.bank.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import callbacks.Analytics
import ca.ExceptionMapper
import app.repository.ConnectedBankRepository
import com.google.firebase.messaging.k_2
import com.teldevex.vtb.domain.enumerations.bank.BankType
import e.AmountFormatter
import e4.RepositoryConsumer
import payment.BankConnection
import payment.BankConnectionV3
import payment.BankOperation
import payment.Banks
import bank.status.BankConfirmStatus
import bank.status.BankStatusCheck
import bank.status.BankStatusCheckDetailed
import mapping.FeedbackMapper
import mapping.ModelConverter
import mapping.RatingMapper
import mapping.ReviewMapper
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.h_2
import io.reactivex.internal.operators.single.l_2
import io.reactivex.internal.operators.single.o_2
import mapping2.ListMapper
import app.bank.BankConnectBody
import app.bank.BankConnectBodyV3
import app.bank.BankConnectInfoDto
import app.bank.connection.BankConnectConfirmBody
import app.bank.connection.BankConnectConfirmInfo
import app.paging.OperationsPagingSource
import y.ConverterFunction

class BankRepository(
        val api: BankApi,
        val apiV3: BankApiV3,
        val exceptionMapper: ExceptionMapper,
        val analytics: Analytics,
        val baseUrl: String
) : ConnectedBankRepository {

    /**
     * Each mapper is created on first use and then reused for every later call.
     */
    val statusMapper by lazy(ConnectionMapperFactory)
    val connectMapper by lazy(ConnectMapperFactory)
    val confirmMapper by lazy(ConfirmMapperFactory)
    val bankListMapper by lazy(BankListMapperFactory)
    /**
     * Pages hold 30 items, and the initial load is also 30, so the first load is exactly one page.
     * The next page is requested when 20 items remain ahead.
     */
    val retryConfig = PagingConfig(pageSize = 30, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 30)
    val cache = ModelConverter(0)
    val operationLimiter = AmountFormatter(16)

    override fun isCardLinked(connectedBankId: String): Single<Boolean> {
        return api.resendSms(connectedBankId).j(BankRepositoryFunction(this, 1))
    }

    override fun fetchAccount(bankId: String): Single<BankStatusCheck> {
        return api.getConnectionStatus(bankId)
                .h(ConverterFunction(cache, 29))
                .j(BankRepositoryFunction(this, 0))
    }

    override fun fetchProfile(): Single<Banks> {
        // baseUrl is joined directly to "v3/...", so it must end with a slash. For example,
        // "base/" gives "base/v3/bank/list".
        return apiV3.getBanks("${baseUrl}v3/bank/list")
                .d(BankRepositoryFunction(this, 4))
                .j(BankRepositoryFunction(this, 5))
                .h(MapperFunction(bankListMapper, 2))
    }

    override fun fetchLoans(bankId: String, bankType: BankType): Single<BankStatusCheckDetailed> {
        return api.getConnectStatus(bankType, bankId)
                .h(MapperFunction(operationLimiter, 4))
                .j(BankRepositoryFunction(this, 9))
    }

    override fun hasLoan(bankType: BankType, bankId: String): Single<Boolean?> {
        return when (bankType) {
            // TINKOFF, SBER and TOCHKA go through the v3 disable endpoint. Every other type uses
            // the delete call. Both return a nullable Boolean.
            BankType.TINKOFF, BankType.SBER, BankType.TOCHKA -> apiV3.disableBankV3("${baseUrl}v3/bank/disable", bankId)
            else -> api.deleteBank(bankId)
        }.j(BankRepositoryFunction(this, 7))
    }

    override fun fetchBalance(bankId: String, code: String?): Single<BankConfirmStatus> {
        // code may be null and is passed into the confirm body unchanged.
        val request = api.confirmConnection(BankConnectConfirmBody(BankConnectConfirmInfo(bankId, code)))
        val consumer = RepositoryConsumer(this, bankId, 7)
        // The steps run in this order: the consumer built with bankId is applied to the response,
        // then BankRepositoryFunction 3, and finally the confirm mapper.
        val withConsumer = h_2(request, consumer)
        val handled = o_2(withConsumer, BankRepositoryFunction(this, 3))
        return l_2(handled, MapperFunction(confirmMapper, 1))
    }

    override fun fetchContract(type: BankType?): Single<BankConnectionV3> {
        // A null type is allowed and goes into the request body as is.
        val request = apiV3.connectBankV3Request("${baseUrl}v3/bank/connect", BankConnectBodyV3(type))
        val handled = o_2(request, BankRepositoryFunction(this, 2))
        return l_2(handled, MapperFunction(connectMapper, 0))
    }

    override fun isActive(connectedBankId: String): Single<Boolean> {
        return api.getSessionStatus(connectedBankId).j(BankRepositoryFunction(this, 6))
    }

    override fun fetchStatement(bankType: BankType, loginId: String?, password: String?): Single<BankConnection> {
        val request = api.connectBank(BankConnectBody(BankConnectInfoDto(bankType, loginId, password)))
        val handled = o_2(request, BankRepositoryFunction(this, 8))
        // The response is unwrapped with k_2.u before it reaches the status mapper.
        val unwrapped = l_2(handled, k_2.u)
        return l_2(unwrapped, MapperFunction(statusMapper, 3))
    }

    override fun fetchDocument(disposables: tm.a_2, accountId: String, connectedBankId: String, bankType: BankType): Flowable<PagingData<BankOperation>> {
        return when (bankType) {
            // These are the same three bank types that hasLoan routes to v3. Their paging source
            // is built from baseUrl and needs no connectedBankId.
            BankType.TINKOFF, BankType.SBER, BankType.TOCHKA -> Pager(retryConfig) {
                OperationsPagingSource(baseUrl, apiV3, accountId, exceptionMapper) }.flowable
            else -> Pager(retryConfig) {
                OperationsPagingSource(api, accountId, connectedBankId, exceptionMapper)
            }.flowable
        }
    }

    /**
     * These factories feed the lazy mapper fields, so each mapper is built only when first
     * accessed.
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
