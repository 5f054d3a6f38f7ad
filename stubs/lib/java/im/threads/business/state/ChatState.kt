// Stand-in for the Threads chat SDK (not served by any registry): whether the chat has a user.
package im.threads.business.state

import im.threads.business.utils.ClientUseCase

class ChatState(private val clientUseCase: ClientUseCase) {
    val isUserRegistered: Boolean get() = clientUseCase.getUserInfo() != null
}
