// Stand-in for the Threads chat SDK (not served by any registry): the chat screen's controller, over the in-memory chat server.
package im.threads.ui.controllers

import im.threads.business.core.ThreadsLibBase
import im.threads.business.models.ChatItem
import im.threads.business.models.ConsultPhrase
import im.threads.business.models.Hidable
import im.threads.business.transport.HistoryLoader
import im.threads.business.transport.OutgoingMessageCreator
import im.threads.business.utils.ClientUseCase
import im.threads.business.utils.ConsultWriter
import im.threads.ui.core.ThreadsLib

/**
 * The registered user's conversation, what of it is unread, and sending.
 */
class ChatController {

    var items: List<ChatItem> = emptyList()
        private set

    /** Whether the chat screen is shown; what it shows counts as seen. */
    internal var isVisible = false

    /** The shown chat screen's refresh; its argument says whether to scroll to the last message. */
    internal var onChanged: ((Boolean) -> Unit)? = null

    internal var unreadListener: ((Int) -> Unit)? = null

    val unreadCount: Int get() = items.count { a(it) }

    /** Sends the user's message; the conversation reloads when the server has it. */
    fun send(text: String) = module().get<OutgoingMessageCreator>().send(text)

    private fun changed(scrollToEnd: Boolean) {
        onChanged?.invoke(scrollToEnd)
        unreadListener?.invoke(unreadCount)
    }

    companion object {
        private fun module() = ThreadsLibBase.getInstance().module

        private fun controller() = ThreadsLib.getInstance().chatController

        /** Whether [item] is an operator's message that the user has not seen. */
        @JvmStatic
        fun a(item: ChatItem): Boolean = item is ConsultPhrase && item.id > module().get<ConsultWriter>().lastSeenMessageId

        /** The text that the chat shows for [item]. */
        @JvmStatic
        fun k(item: ChatItem): Any = item.text

        @JvmStatic
        fun t0(item: Hidable): Any = item.isHidden

        /** The items that the chat shows, oldest first. */
        @JvmStatic
        fun a0(items: List<*>): Any =
            items.filterIsInstance<ChatItem>().filter { it !is Hidable || !it.isHidden }.sortedBy { it.id }

        /**
         * Loads the conversation of [clientToken] into [controller] for [owner] (logged); a shown
         * chat sees it at once and scrolls to its end unless [doNotScroll].
         */
        @JvmStatic
        fun x(owner: Any?, controller: ChatController, doNotScroll: Boolean, clientToken: String) {
            android.util.Log.d("ChatController", "conversation of $clientToken for $owner")
            @Suppress("UNCHECKED_CAST")
            controller.items = a0(module().get<HistoryLoader>().load(clientToken)) as List<ChatItem>
            if (controller.isVisible) I()
            controller.changed(!doNotScroll)
        }

        /** Reloads the registered user's conversation. */
        @JvmStatic
        fun T() {
            val user = module().get<ClientUseCase>().getUserInfo() ?: return
            x(null, controller(), false, user.clientId)
        }

        /** The user has seen every message of the conversation. */
        @JvmStatic
        fun I() {
            val writer = module().get<ConsultWriter>()
            controller().items.filterIsInstance<ConsultPhrase>().lastOrNull()?.let {
                if (it.id > writer.lastSeenMessageId) writer.lastSeenMessageId = it.id
            }
            controller().unreadListener?.invoke(controller().unreadCount)
        }

        /** Forgets the conversation, as when the user leaves. */
        @JvmStatic
        fun o0() {
            module().get<ConsultWriter>().lastSeenMessageId = 0
            controller().items = emptyList()
            controller().changed(false)
        }

        // Error handlers of the chat's work.
        @JvmStatic fun d0(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun f(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun v0(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun P(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun k0(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun s(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun X(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun g0(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun o(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun q(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun Q(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun b0(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun N(e: Throwable) = ThreadsLibBase.a(e)
        @JvmStatic fun O(e: Throwable) = ThreadsLibBase.a(e)
    }
}
