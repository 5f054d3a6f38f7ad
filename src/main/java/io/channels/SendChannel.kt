/*
 * Sending side of a channel: suspending and non-suspending send, close with an optional cause, and
 * a close handler.
 */
package io.channels

import kotlinx.coroutines.channels.ChannelResult

public interface SendChannel<in E> {

    public val isClosedForSend: Boolean

    public suspend fun send(element: E)

    public fun trySend(element: E): ChannelResult<Unit>

    public fun close(cause: Throwable? = null): Boolean

    public fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
