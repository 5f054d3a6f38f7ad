// Stand-in for the Threads chat SDK (not served by any registry): its entry point, with the chat's style and unread count.
package im.threads.ui.core

import android.content.Context
import im.threads.business.core.ThreadsLibBase
import im.threads.business.utils.messenger.MessengerImpl
import im.threads.ui.ChatStyle
import im.threads.ui.controllers.ChatController

class ThreadsLib private constructor(context: Context) : ThreadsLibBase(context) {

    var chatStyle = ChatStyle()
        private set

    val chatController = ChatController()

    fun applyLightTheme(style: ChatStyle) {
        chatStyle = style
    }

    /**
     * [listener] gets the number of the operator's messages that the user has not seen, now and
     * after each change.
     */
    fun setUnreadMessagesCountListener(listener: (Int) -> Unit) {
        chatController.unreadListener = listener
        listener(chatController.unreadCount)
    }

    override fun logoutClient() {
        super.logoutClient()
        ChatController.o0()
    }

    companion object {
        /** Sets the chat up; a second call starts it over. */
        @JvmStatic
        fun init(context: Context) {
            install(ThreadsLib(context))
            MessengerImpl.onConversationChanged = { ChatController.T() }
        }

        @JvmStatic
        fun getInstance(): ThreadsLib = ThreadsLibBase.getInstance() as ThreadsLib
    }
}
