// Stand-in for the Threads chat SDK (not served by any registry): the items of the conversation.
package im.threads.business.models

/**
 * One entry of the conversation, under the chat server's message id.
 */
interface ChatItem {
    val id: Long
    val text: String
}

/**
 * An item that the chat may leave out.
 */
interface Hidable {
    val isHidden: Boolean
}

/** The user's message. */
class UserPhrase(override val id: Long, override val text: String) : ChatItem

/** The operator's (consultant's) message. */
class ConsultPhrase(override val id: Long, override val text: String) : ChatItem
