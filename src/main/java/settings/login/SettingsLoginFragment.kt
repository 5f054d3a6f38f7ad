/*
 * Builds the login settings screen: a toolbar whose back icon leaves the screen, rows for theming
 * and for changing the PIN code, and a fingerprint switch. Views get their icons and titles once
 * in onViewCreated. Click and switch subscriptions are made in onResumed and passed to
 * addDisposable. Each event is forwarded to the view model.
 */
package settings.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.main.databinding.FragmentSettingsLoginBinding
import com.teldevex.vtb.presentation.main.settings.login.viewmodel.SettingsLoginViewModel
import app.ui.callbacks.applyInsets as consumeSystemWindowsInsets
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.view.clicks

class SettingsLoginFragment : BaseKoinFragment(R.layout.fragment_settings_login) {

    private val viewModel by viewModels<SettingsLoginViewModel>()
    private val binding by viewBinding(FragmentSettingsLoginBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsLoginRoot.consumeSystemWindowsInsets()
        with(binding.settingsLoginToolbar) {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { onBackPressed() }
        }
        with(binding.alsaLix) {
            arrowIcon.setImageResource(R.drawable.ic_round_night_32)
            titleText.text = getString(R.string.settings_theming)
        }

        with(binding.settingsChangePin) {
            arrowIcon.setImageResource(R.drawable.ic_round_access_32)
            titleText.text = getString(R.string.settings_login_change_pin_code_title)
        }
    }

    override fun onResumed() {
        with(binding) {
            alsaLix.root.clicks()
                .subscribe { viewModel.openThemingScreen() }
                .addDisposable()
            settingsChangePin.root.clicks()
                .subscribe { viewModel.openChangePinScreen() }
                .addDisposable()
            // Set before subscribing, because checkedChanges emits the current state on subscribe.
            // Writing the stored value first keeps that first emission from overwriting it with
            // the layout's default.
            settingsFingerprintSwitch.isChecked = viewModel.fingerprintFeature
            settingsFingerprintSwitch.checkedChanges()
                .subscribe { state ->
                    viewModel.fingerprintFeature = state
                }
                .addDisposable()
        }
    }

    override fun onBackPressed(): Boolean {
        // Back goes to the screen found under the name SettingsFragment, whether it comes from the
        // toolbar or elsewhere, and the method returns true.
        router.backTo(screens.screens.findFragment("SettingsFragment"))
        return true
    }
}
