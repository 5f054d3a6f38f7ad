/*
 * Hosts the chat screen, choosing its content from a flag read through the injected FlagStorage.
 * When the flag is enabled, only the included demo holder is shown. Otherwise the fragment
 * container is shown and a ChatFragment is added as a child.
 */
package app.jalrilin

import android.os.Bundle
import android.view.View

import androidx.fragment.app.commit

import app.ui.BaseKoinFragment
import extensions.visible
import callbacks.FlagStorage

import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R

import im.threads.ui.fragments.ChatFragment

import org.koin.core.component.inject

@Suppress("DEPRECATION")
class EdnaChatFragment : BaseKoinFragment(R.layout.fragment_edna_chat) {

    private val binding by viewBinding(EdnaChatBindingFactory())

    private val chatService: FlagStorage by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (chatService.isEnabled()) {
            binding.includedChatHolderDemo.root.visible()
            binding.includedChatHolderDemo.root.visibility = View.VISIBLE
        } else {
            binding.jalriLinFragmentContainer.visible()
            val fm = childFragmentManager
            // Child fragments are restored after recreation, so adding only when none exist avoids
            // stacking a second ChatFragment.
            if (fm.fragments.isEmpty()) {
                fm.commit {
                    add(
                        R.id.jalriLinFragmentContainer,
                        ChatFragment.newInstance(1)
                    )
                }
            }
        }
    }
}
