package app.paging

import androidx.paging.PagingSource
import io.reactivex.Single

/**
 * Stands in for androidx.paging.rxjava2.RxPagingSource (that artifact is not available): a
 * PagingSource whose pages come from an RxJava 2 Single. load waits for the Single with
 * blockingGet() on the thread the Pager loads on; the Pager.flowable adapter (PagerFlowable.kt)
 * collects on Dispatchers.IO, so that is never the main thread.
 */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    /**
     * An error from the Single is thrown out of load by blockingGet instead of being returned as
     * LoadResult.Error.
     */
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    /**
     * Cancelling the coroutine does not dispose the Single, so blockingGet still waits for it.
     */
    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).blockingGet()
}
