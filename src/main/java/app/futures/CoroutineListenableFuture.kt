/*
 * Exposes a coroutine Job as a Guava ListenableFuture whose calls go to a SettableFuture, while a
 * completion handler on the job cancels or fails that future. A normal finish sets no value: the
 * future must already be done, or require throws.
 */
package app.futures

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

@OptIn(InternalCoroutinesApi::class)
internal class CoroutineListenableFuture<R : Any>(
    val job: Job,
    val underlying: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> by underlying {

    init {
        // completes the underlying future with the outcome of the job
        job.invokeOnCompletion(
            false, true,
            {
                if (it == null) {
                    require(underlying.isDone())
                } else {
                    if (it is CancellationException)
                        underlying.cancel(true)
                    else
                        underlying.setException(it.cause ?: it)
                }
            }
        )
    }

    override fun isCancelled() = underlying.isCancelled()
}
