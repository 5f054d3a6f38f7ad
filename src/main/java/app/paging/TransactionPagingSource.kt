package app.paging

import app.bank.data.BankApi
import app.bank.data.BankApiV3
import database.DatabaseHolder2 as ExceptionMapper
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import android.util.LruCache
import app.bank.BankAccountOperation
import app.bank.OperationRequisitesDto
import io.reactivex.Single
import java.time.ZonedDateTime
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import payment.BankOperation
import payment.OperationRequisites

/**
 * The api field holds either a BankApi or a BankApiV3, and the meaning of accountId and bankId
 * depends on which public constructor built it.
 */
class TransactionPagingSource private constructor(
    val api: Any,
    val accountId: String,
    val bankId: String,
    val exceptionMapper: ExceptionMapper,
) : RxPagingSource<Int, BankOperation>(), KoinComponent {

    /**
     * Holds at most five string entries.
     */
    val cache = LruCache<String, String>(5)

    constructor(api: BankApi, accountId: String, connectedBankId: String, exceptionMapper: ExceptionMapper) : this(
        api = api,
        accountId = accountId,
        bankId = connectedBankId,
        exceptionMapper = exceptionMapper,
    )

    // Here accountId holds the base URL and bankId holds the account id
    constructor(baseUrl: String, api: BankApiV3, accountId: String, exceptionMapper: ExceptionMapper) : this(
        api = api,
        accountId = baseUrl,
        bankId = accountId,
        exceptionMapper = exceptionMapper,
    )

    /**
     * Loads the page numbered by the key (0 first). BankApi pages by offset, so its offset is the
     * page number times the load size; BankApiV3 pages by page number under the base URL. Each
     * operation is mapped to a BankOperation; a failure at any step becomes LoadResult.Error with
     * the mapped exception.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, BankOperation>> {
        val page = params.key ?: 0
        val operations = when (api) {
            is BankApi -> api.getOperations(accountId, params.loadSize, page * params.loadSize, bankId)
                .map { response -> response.operations!!.map(::operationMapper) }
            else -> (api as BankApiV3).getAccounts("${accountId}v3/bank/operation/list", bankId, params.loadSize, page)
                .map { list -> list.map(::operationMapper) }
        }
        return operations
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
            .map<LoadResult<Int, BankOperation>> { createPage(it, page, params.loadSize) }
            .onErrorReturn { LoadResult.Error(exceptionMapper.map(it)) }
    }

    /** Wire operation to domain; the date is an ISO-8601 date-time with offset. */
    fun operationMapper(dto: BankAccountOperation) = BankOperation(
        dto.id!!,
        dto.payerRequisites?.let(::requisites),
        dto.receiverRequisites?.let(::requisites),
        dto.operationStatus!!,
        dto.operationType!!,
        dto.posTerminal,
        dto.mcc,
        ZonedDateTime.parse(dto.date!!),
        dto.amount!!,
        dto.description.orEmpty(),
        dto.imageUrl.orEmpty()
    )

    private fun requisites(dto: OperationRequisitesDto) = OperationRequisites(
        dto.title,
        dto.inn.orEmpty(),
        dto.accountNumber.orEmpty(),
        dto.bankName.orEmpty(),
        dto.bankBic.orEmpty()
    )

    override fun getRefreshKey(state: PagingState<Int, BankOperation>): Int? {
        return nextKey(state)
    }

    // Key of the page closest to the anchor position
    fun nextKey(state: PagingState<Int, BankOperation>): Int? {
        // Without an anchor position or a page containing it there is no refresh key, so null is
        // returned.
        val closestPage = state.anchorPosition
            ?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)
            }
            ?: return null
        // Prefers the page after the previous key, falling back to the page before the next key.
        return closestPage.prevKey
            ?.inc()
            ?: closestPage.nextKey
                ?.dec()
    }

    fun createPage(items: List<BankOperation>, nextPage: Int, pageSize: Int): LoadResult.Page<Int, BankOperation> {
        // Page 0 has no previous page; any other key N gets N-1 as its previous key, e.g. key 3
        // gives 2.
        val prevKey = nextPage
            .takeIf { it != 0 }
            ?.dec()
        // A page shorter than pageSize is taken as the last one, so nextKey stays null; a full
        // page of 20 at key 3 gives 4.
        val nextKey = items
            .size
            .takeIf { it >= pageSize }
            ?.let { nextPage.inc() }
        return LoadResult.Page(
            items,
            prevKey,
            nextKey,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
        )
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
