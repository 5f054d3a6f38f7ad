// Stand-in for the Threads chat SDK (not served by any registry): its transport, over the in-memory chat server (stubs.chat.ChatServer).
package im.threads.business.transport

import im.threads.business.models.ChatItem
import im.threads.business.models.ConsultPhrase
import im.threads.business.models.UserPhrase
import im.threads.business.preferences.Preferences
import im.threads.business.utils.ClientUseCase
import stubs.chat.ChatServer

class AuthHeadersProvider

class AuthInterceptor(
    val preferences: Preferences,
    val headersProvider: AuthHeadersProvider,
    val clientUseCase: ClientUseCase
)

/**
 * Turns the chat server's messages into the conversation's items.
 */
class MessageParser {
    fun parse(message: ChatServer.Message): ChatItem =
        if (message.fromOperator) ConsultPhrase(message.id, message.text) else UserPhrase(message.id, message.text)
}

/**
 * A client's conversation, from the chat server.
 */
class HistoryLoader(private val parser: MessageParser) {
    fun load(clientId: String): List<ChatItem> = ChatServer.history(clientId).map(parser::parse)
}

/**
 * Sends the registered user's messages to the chat server.
 */
class OutgoingMessageCreator(private val clientUseCase: ClientUseCase) {
    fun send(text: String) {
        val user = clientUseCase.getUserInfo() ?: throw IllegalStateException("no chat user is registered")
        ChatServer.send(user.clientId, text)
    }
}
