/*
 * Binds the chat layout's generated view binding to a fragment's existing view.
 */
package app.jalrilin

import androidx.fragment.app.Fragment

import com.teldevex.vtb.presentation.edna_chat.databinding.FragmentEdnaChatBinding

class EdnaChatBindingFactory : (Fragment) -> FragmentEdnaChatBinding {
    /**
     * requireView() throws while the fragment has no view, so call this only after its view is
     * created.
     */
    override fun invoke(fragment: Fragment) =
        FragmentEdnaChatBinding.bind(fragment.requireView())
}
