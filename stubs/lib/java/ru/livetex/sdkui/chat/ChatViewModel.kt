// Stand-in for the LiveTex chat SDK's chat view model (served only by JitPack): the two members that the app's merged callbacks call; no screen of the app opens the LiveTex chat.
package ru.livetex.sdkui.chat

import android.util.Log

class ChatViewModel {

    /** Whether the user may type and send. */
    var isInputEnabled = true
        private set

    companion object {
        /** Enables or disables [viewModel]'s input. */
        @JvmStatic
        fun f(viewModel: ChatViewModel, enabled: Boolean) {
            viewModel.isInputEnabled = enabled
        }

        /** Logs the chat page [page] that emitted [value]. */
        @JvmStatic
        fun l(page: Int, value: Int?) {
            Log.d("ChatViewModel", "page $page: $value")
        }
    }
}
