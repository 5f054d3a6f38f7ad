package app.paging

import app.bank.data.BankApi
import app.bank.data.BankApiV3
import app.error.ExceptionMapper
import d1.i1_2
import d1.k1_2

/**
 * The api field holds either a BankApi or a BankApiV3, and the meaning of accountId and bankId
 * depends on which public constructor built it.
 */
class TransactionPagingSource private constructor(
    val api: Any,
    val accountId: String,
    val bankId: String,
    val exceptionMapper: ExceptionMapper,
) : e1.a_2<Int, Any>(), qq.a_2 {

    /**
     * Holds at most five string entries.
     */
    val cache = d1.a_2<String, String>(5)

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

    override fun b(state: k1_2<Int, Any>): Int? {
        return nextKey(state)
    }

    // Key of the page closest to the anchor position
    fun nextKey(state: k1_2<Int, Any>): Int? {
        // Without an anchor position or a page containing it there is no refresh key, so null is
        // returned.
        val closestPage = state.b
            ?.let { anchorPosition ->
                state.a(anchorPosition)
            }
            ?: return null
        // Prefers the page after the previous key, falling back to the page before the next key.
        return closestPage.b
            ?.inc()
            ?: closestPage.c
                ?.dec()
    }

    fun createPage(items: List<Any>, nextPage: Int, pageSize: Int): i1_2.b_2<Int, Any> {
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
        return i1_2.b_2.b_3(
            items,
            prevKey,
            nextKey,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
        )
    }

    override fun getKoin(): pq.b_2 {
        return qq.a_2.a_3.a()
    }
}
