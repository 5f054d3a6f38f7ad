/*
 * Receiving side of a channel: suspend to receive a result, or cancel with a cause.
 */
package io.channels

import kotlinx.coroutines.channels.ChannelResult

import java.util.concurrent.CancellationException

public interface ReceiveChannel<out E> {

    public fun cancel(cause: CancellationException?)

    suspend fun receive(): ChannelResult<E>

}
