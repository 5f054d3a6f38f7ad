package app.paging

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * RxJava 2 view of [Pager.flow], standing in for androidx.paging.rxjava2's `Pager.flowable` (that
 * artifact is not available). Each subscription collects the pager's flow on Dispatchers.IO (so
 * page loads, which block, run there), forwards every PagingData, completes or fails with the flow,
 * and cancels the collection when disposed. Only the latest PagingData is kept under backpressure.
 */
val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = Flowable.create({ emitter ->
        val job = CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                flow.collect { emitter.onNext(it) }
                emitter.onComplete()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so that disposal ends the coroutine quietly instead of
                // reporting an error.
                throw e
            } catch (e: Throwable) {
                // tryOnError drops the error when the subscriber has already disposed, instead of
                // routing it to RxJavaPlugins.
                emitter.tryOnError(e)
            }
        }
        // Disposal cancels the job, which stops the collection and any page load still running.
        emitter.setCancellable { job.cancel() }
    }, BackpressureStrategy.LATEST)
