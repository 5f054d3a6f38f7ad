/*
 * Internal hooks for send-side select registration, polling a queued node and offering an element.
 */
package io.channels

import nodes.ListNode
import nodes.Symbol

internal interface SendCapable<E> {

    fun registerSelectForSend(element: E, otherOp: ListNode.PrepareOp?): Symbol

    fun pollNode(): Any?

    fun offerElement(element: E)
}
