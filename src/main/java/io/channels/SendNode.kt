/*
 * List node for a pending send: it exposes its element and resumes the sender on delivery or
 * close.
 */
package io.channels

import nodes.ListNode
import nodes.Symbol

internal abstract class SendNode : ListNode() {
    abstract fun tryResumeSend(idem: ListNode.PrepareOp?): Symbol?
    abstract fun completeResumeSend()
    abstract fun getElement(): Any?
    abstract fun resumeSendClosed(closed: Closed<*>)
    open fun onCancellation() {}
}
