// Stand-in for the support chat's server (the Threads chat SDK's server can't be had): each client's conversation in memory; the operator's replies come from a test's own call.
package stubs.chat

/**
 * The chat server: registered clients and their conversations.
 */
object ChatServer {

    class Message(val id: Long, val fromOperator: Boolean, val text: String)

    /** A registered client: the app's user id, the name and the JSON data that the app sent. */
    class Client(val id: String, val name: String?, val data: String?, val messages: MutableList<Message>)

    private val clients = HashMap<String, Client>()
    private val listeners = HashMap<String, () -> Unit>()
    private var lastId = 0L

    /** Registers the client, or updates their name and data; the conversation stays. */
    @Synchronized
    fun register(id: String, name: String?, data: String?) {
        clients[id] = Client(id, name, data, clients[id]?.messages ?: mutableListOf())
    }

    @Synchronized
    fun client(id: String): Client? = clients[id]

    @Synchronized
    fun history(id: String): List<Message> = clients[id]?.messages?.toList() ?: emptyList()

    /** [listener] (null: none) runs after each new message of the client. */
    @Synchronized
    fun listen(id: String, listener: (() -> Unit)?) {
        if (listener == null) listeners.remove(id) else listeners[id] = listener
    }

    /** The client's message. */
    fun send(id: String, text: String) = add(id, false, text)

    /** The operator's reply to the client. */
    fun operatorReply(id: String, text: String) = add(id, true, text)

    /** Forgets every client. */
    @Synchronized
    fun reset() {
        clients.clear()
        listeners.clear()
    }

    private fun add(id: String, fromOperator: Boolean, text: String): Message {
        val (message, listener) = synchronized(this) {
            val client = clients[id] ?: throw IllegalStateException("no chat client $id")
            Message(++lastId, fromOperator, text).also { client.messages += it } to listeners[id]
        }
        listener?.invoke()
        return message
    }
}
