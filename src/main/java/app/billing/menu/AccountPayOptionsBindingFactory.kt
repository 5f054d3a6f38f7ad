/*
 * Binds a fragment's existing root view to the payment options layout binding; requireView throws
 * if the view isn't created yet.
 */
package app.billing.menu

import androidx.fragment.app.Fragment

import com.teldevex.vtb.presentation.billing.databinding.BottomMenuAccountPayOptionsFragmentBinding

class AccountPayOptionsBindingFactory : (Fragment) -> BottomMenuAccountPayOptionsFragmentBinding {
    override fun invoke(fragment: Fragment) =
        BottomMenuAccountPayOptionsFragmentBinding.bind(fragment.requireView())
}
