/*
 * Shows a theming settings screen with two switches for the night mode held by
 * SettingsThemingViewModel: one is checked when the mode is MODE_NIGHT_YES, the other when it is
 * MODE_NIGHT_FOLLOW_SYSTEM. On each resume both switch states are set from the view model, and
 * each switch's click stream is subscribed to a DarkModeSwitchConsumer; the subscriptions are
 * handed to addDisposable. onViewCreated installs the insets listener and the toolbar's back
 * navigation once per view.
 */
package alsalix

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.CallbackSubscriber
import com.jakewharton.rxbinding3.view.clicks
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.main.databinding.FragmentSettingsThemingBinding
import com.teldevex.vtb.presentation.main.settings.theming.viewmodel.SettingsThemingViewModel
import app.ui.callbacks.applyInsets as applyLegacyWindowInsetsListener
import app.ui.BaseKoinFragment

class SettingsThemingFragment : BaseKoinFragment(R.layout.fragment_settings_theming) {

    val binding by viewBinding(FragmentSettingsThemingBinding::bind)
    val viewModel by viewModels<SettingsThemingViewModel>()
    /**
     * Built lazily because requireActivity throws until the fragment is attached to an activity.
     */
    private val callbackSubscriber by lazy {
        CallbackSubscriber(
                activity = requireActivity(),
        )
    }

    override fun onResumed() {
        // Any mode other than these two, such as MODE_NIGHT_NO, leaves both switches unchecked.
        binding.settingsDarkModeSwitch.isChecked = viewModel.darkModeFeature == MODE_NIGHT_YES
        binding.settingsDarkAutoSwitch.isChecked =
            viewModel.darkModeFeature == MODE_NIGHT_FOLLOW_SYSTEM
        // A user's tap on a switch (not the states set above) goes to DarkModeSwitchConsumer. This
        // runs on each resume, so the switches are re-read from the view model every time the
        // screen returns.
        addDisposable(
            binding.settingsDarkModeSwitch.clicks()
                .subscribe(DarkModeSwitchConsumer(this, 0))
        )
        // Both switches use the same consumer type; only the second argument, 1 here against 0
        // above, tells them apart.
        addDisposable(
            binding.settingsDarkAutoSwitch.clicks()
                .subscribe(DarkModeSwitchConsumer(this, 1))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up once per view here rather than in onResumed, so it is not installed again on each
        // return.
        binding.settingsLoginRoot.applyLegacyWindowInsetsListener()
        binding.alsaLixToolbar.run {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

}
