/*
 * Send element that runs the undelivered-element callback when it is removed from the list or
 * cancelled.
 */
package io.channels

import androidx.emoji2.text.m_2
import coroutines.CancellableContinuation
import handlers.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException

internal class UndeliveredSendElement<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, cont) {
    override fun remove(): Boolean {
        // The callback path runs only if this call actually unlinked the node.
        if (!super.remove()) return false
        onCancellation()
        return true
    }
    override fun onCancellation() {
        val context = cont.context
        // A non-null exception is passed to handleCoroutineException together with the
        // continuation's context rather than being thrown here.
        val exception: UndeliveredElementException? = m_2.d(onUndeliveredElement, element, null)
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }
}
