/*
 * Queued send that carries an element and resumes the suspended sender's continuation, either with
 * Unit or with the closed channel's send exception.
 */
package io.channels

import coroutines.CancellableContinuation
import coroutines.hexAddress
import kotlin.coroutines.resumeWithException
import nodes.ListNode
import nodes.Symbol
import symbols.RESUME_TOKEN

internal open class SendElement<E>(@JvmField val element: E, @JvmField val cont: CancellableContinuation<Unit>) : SendNode() {
    override fun getElement(): E = element
    /**
     * Returns null when cont.tryResume gives null, otherwise RESUME_TOKEN; the prepare op is
     * ignored.
     */
    override fun tryResumeSend(idem: ListNode.PrepareOp?): Symbol? = if (cont.tryResume(Unit, null) == null) null else RESUME_TOKEN
    override fun completeResumeSend() = cont.completeResume(RESUME_TOKEN)
    override fun resumeSendClosed(closed: Closed<*>) = cont.resumeWithException(closed.sendException)
    override fun toString(): String = "${javaClass.simpleName}@$hexAddress($element)"
}
