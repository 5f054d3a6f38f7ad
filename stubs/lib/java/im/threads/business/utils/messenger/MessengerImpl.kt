// Stand-in for the Threads chat SDK (not served by any registry): its messenger, connected to the in-memory chat server.
package im.threads.business.utils.messenger

import android.os.Handler
import android.os.Looper
import im.threads.business.core.ThreadsLibBase
import im.threads.business.utils.ClientUseCase
import stubs.chat.ChatServer

class MessengerImpl {
    companion object {
        /** Runs on the main thread when the connected user's conversation changes. */
        internal var onConversationChanged: (() -> Unit)? = null

        /**
         * Connects the registered user to the chat server; their conversation is loaded at once
         * and again after each new message.
         */
        @JvmStatic
        fun e() {
            val user = ThreadsLibBase.getInstance().module.get<ClientUseCase>().getUserInfo() ?: return
            val main = Handler(Looper.getMainLooper())
            ChatServer.listen(user.clientId) { main.post { onConversationChanged?.invoke() } }
            main.post { onConversationChanged?.invoke() }
        }
    }
}
