// Stand-in for the Threads chat SDK (not served by any registry): its core, over the in-memory chat server (stubs.chat.ChatServer).
package im.threads.business.core

import android.content.Context
import android.util.Log
import im.threads.business.UserInfoBuilder
import im.threads.business.serviceLocator.CoreSLModuleDeclarations
import im.threads.business.serviceLocator.core.LocatorModule
import im.threads.business.utils.ClientUseCase
import im.threads.business.utils.messenger.MessengerImpl
import stubs.chat.ChatServer

open class ThreadsLibBase protected constructor(context: Context) {
    val context: Context = context.applicationContext

    /** The SDK's services, as CoreSLModuleDeclarations declares them. */
    val module = LocatorModule().also { CoreSLModuleDeclarations(it) }

    /**
     * Registers the chat user with the chat server and connects to their conversation.
     */
    fun initUser(userInfo: UserInfoBuilder) {
        module.get<ClientUseCase>().saveUserInfo(userInfo)
        ChatServer.register(userInfo.clientId, userInfo.userName, userInfo.clientData)
        MessengerImpl.e()
    }

    /**
     * The user leaves the chat: the device disconnects and forgets them.
     */
    open fun logoutClient() {
        val clientUseCase = module.get<ClientUseCase>()
        clientUseCase.getUserInfo()?.let { ChatServer.listen(it.clientId, null) }
        clientUseCase.saveUserInfo(null)
    }

    companion object {
        private const val TAG = "ThreadsLib"
        private var instance: ThreadsLibBase? = null

        @JvmStatic
        fun getInstance(): ThreadsLibBase = instance ?: throw IllegalStateException("ThreadsLib is not initialized")

        internal fun install(lib: ThreadsLibBase) {
            instance = lib
        }

        /** Logs a failure of the chat's work. */
        fun a(e: Throwable) {
            Log.e(TAG, "chat failure", e)
        }

        /** Logs a failure that the chat recovers from. */
        fun b(e: Throwable) {
            Log.w(TAG, "chat warning", e)
        }
    }
}
