package app.jalrilin

import androidx.fragment.app.Fragment

import com.teldevex.vtb.presentation.edna_chat.databinding.FragmentJalriLinBinding

class JalriLinBindingFactory : (Fragment) -> FragmentJalriLinBinding {
    /**
     * Requires the fragment's view to exist; calling before onCreateView throws.
     */
    override fun invoke(fragment: Fragment) =
        FragmentJalriLinBinding.bind(fragment.requireView())
}
