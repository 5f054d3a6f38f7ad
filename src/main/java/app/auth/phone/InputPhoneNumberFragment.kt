/*
 * Runs the phone-entry screen by turning view events into calls or state for the view model and
 * rendering its streams back onto the views. The Rx subscriptions are made in onResumed through
 * addToDisposables. The request button's plain click listener is set once in onViewCreated and
 * sends the masked field's raw text to submitButtonClick. Both agreement checkboxes feed one
 * combined state. Demo mode goes through the view model before its bottom sheet appears.
 */
package app.auth.phone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.auth.databinding.FragmentInputPhoneNumberBinding
import com.teldevex.vtb.presentation.auth.inputPhoneNumber.viewmodel.InputPhoneNumberViewModel
import app.ui.BaseKoinFragment
import agreement.CheckBoxAgreementState
import app.demomode.DemoModeBottomFragment
import app.offer.OfferWebViewFragment
import app.ui.callbacks.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxbinding3.widget.checkedChanges

class InputPhoneNumberFragment : BaseKoinFragment(R.layout.fragment_input_phone_number) {

    private val binding by viewBinding(FragmentInputPhoneNumberBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * while the view and binding are rebuilt.
     */
    private val viewModel: InputPhoneNumberViewModel by viewModels()

    override fun onResumed() {
        // Any text change in the fake field hands focus to the masked field.
        binding.inputPhoneFakeField.afterTextChangeEvents()
            .addToDisposables { binding.inputPhoneMaskedField.requestFocus() }

        // The view model needs both agreements before it shows the request button.
        val agreementChanges = { _: Boolean ->
            viewModel.agreementState.onNext(
                CheckBoxAgreementState(binding.userAgreementCheckBox.isChecked, binding.personalAgreementCheckBox.isChecked)
            )
        }
        // The emitted flag is ignored and both boxes are read, so every event carries the full
        // pair; ticking only the user box sends (true, false). checkedChanges also emits the
        // current value on subscription, so two states go out as soon as this runs.
        binding.userAgreementCheckBox.checkedChanges().addToDisposables(agreementChanges)
        binding.personalAgreementCheckBox.checkedChanges().addToDisposables(agreementChanges)

        // These dialog fragments are built anew on each onResumed call; userAgreementLink and
        // offerTextView both open the user agreement.
        val webFragmentUserAgreement = OfferWebViewFragment.newInstance("https://app.example/user_agreement")
        val webFragmentPersonalAgreement = OfferWebViewFragment.newInstance("https://app.example/personal_agreement")

        binding.userAgreementLink.clicks()
            .addToDisposables { webFragmentUserAgreement.show(parentFragmentManager, webFragmentUserAgreement::class.java.simpleName) }
        binding.offerTextView.clicks()
            .addToDisposables { webFragmentUserAgreement.show(parentFragmentManager, webFragmentUserAgreement::class.java.simpleName) }
        binding.personalAgreementTextView.clicks()
            .addToDisposables { webFragmentPersonalAgreement.show(parentFragmentManager, webFragmentPersonalAgreement::class.java.simpleName) }

        viewModel.submitButtonState
            .addToDisposables { binding.requestCodeButton.state = it }

        subscribeErrorState(viewModel.errorViewState)

        binding.btnDemoMode.clicks()
            .addToDisposables { viewModel.demoModeClick() }
        // The click only notifies the view model, and the sheet opens whenever demoModeState
        // emits, whatever the value.
        viewModel.demoModeState
            .addToDisposables { DialogUtils.show(requireContext(), DemoModeBottomFragment(), parentFragmentManager) }
    }

    override fun onResume() {
        super.onResume()
        // Non-empty raw text sends focus to the fake field, the reverse of the hop set up in
        // onResumed.
        if (binding.inputPhoneMaskedField.rawText.isNotEmpty()) {
            binding.inputPhoneFakeField.requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.requestCodeButton.setOnClickListener { viewModel.submitButtonClick(binding.inputPhoneMaskedField.rawText) }
    }
}
