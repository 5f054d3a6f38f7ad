/*
 * Second PIN step: in onCreate it hands the code from the arguments to the shared view model, and
 * on each resume it subscribes to the view model's UI, loader and error states. Every completed
 * entry goes to confirmPinCode. A Shake state animates the field. A Normal state resets the line
 * colour, the text and the title.
 */
package app.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.auth.pinCode.vm.createPin.PinViewUiState

class PinCodeConfirmFragment : PinCodeBaseFragment() {

    private val shakeAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pinCodeTitle.text = getString(R.string.pin_code_submit_title)
        // Reads the same IS_CHANGE_PIN key as the create step, so the back toolbar appears only in
        // the change-PIN flow.
        if (arguments?.getBoolean(PinCodeCreateFragment.IS_CHANGE_PIN, false) == true) {
            binding.toolbar.isVisible = true
            binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left_32)
            binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, and a missing key becomes an
        // empty string, so the view model never gets null.
        viewModel.unverifiedPinCode = requireArguments().getString("UNVERIFIED_PIN").orEmpty()
    }

    override fun onResumed() {
        viewModel.pinViewUiState.subscribe({
            with(binding) {
                when (it.type) {
                    PinViewUiState.Type.Normal -> {
                        // If the context is already gone, return@with skips the whole Normal
                        // branch, so the text, the title and any running animation stay as they
                        // were.
                        pinCodeInputField.setLineColor(ContextCompat.getColor(context?.applicationContext ?: return@with, it.colorRes))
                        pinCodeInputField.setText(it.code, TextView.BufferType.EDITABLE)
                        pinCodeTitle.text = getString(it.title)
                        pinCodeInputField.clearAnimation()
                    }

                    PinViewUiState.Type.Shake -> pinCodeInputField.startAnimation(shakeAnimation)
                }
            }
        }, Throwable::printStackTrace).addDisposable()

        viewModel.loaderViewState.subscribe { binding.pinCodeLoader.isVisible = it }.addDisposable()

        subscribeErrorState(viewModel.errorViewState)

        // The check compares class name strings. It is false only when the host is that settings
        // activity and true under any other host, including a null activity.
        viewModel.isOnStart = activity?.javaClass?.name != SETTINGS_LOGIN_ACTIVITY
    }

    override fun onPinCodeEntered(code: String) {
        viewModel.confirmPinCode(code)
    }

    override fun hideBackButton() {
        binding.pinCodeBackButton.isVisible = false
    }

    private companion object {
        /**
         * The settings screen that changes the PIN; it joins the build with the settings jobs.
         */
        const val SETTINGS_LOGIN_ACTIVITY = "com.teldevex.vtb.presentation.main.settings.login.view.SettingsLoginActivity"
    }
}
