/*
 * Creates the SMS input binding from the fragment's existing root view. requireView throws if the
 * view does not exist yet or has already been destroyed.
 */
package payment.sms

import androidx.fragment.app.Fragment
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentSmsInputBinding

internal class FragmentBindingFactory : (Fragment) -> FragmentPaymentSmsInputBinding {
    override fun invoke(fragment: Fragment): FragmentPaymentSmsInputBinding {
        return FragmentPaymentSmsInputBinding.bind(fragment.requireView())
    }
}
