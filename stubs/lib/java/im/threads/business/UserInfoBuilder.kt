// Stand-in for the Threads chat SDK (not served by any registry): the chat user that the app registers.
package im.threads.business

/**
 * The chat user: the app's client id, the name shown to the operator and the client's JSON data.
 */
class UserInfoBuilder(val clientId: String) {
    var userName: String? = null
        private set
    var clientData: String? = null
        private set

    fun setUserName(name: String?) = apply { userName = name }

    fun setClientData(data: String?) = apply { clientData = data }
}
