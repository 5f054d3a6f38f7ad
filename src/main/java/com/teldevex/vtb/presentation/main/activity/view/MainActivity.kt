/*
 * Hosts the main screen: a navigation bar over a fragment container, with the tab chosen by the
 * view model's screen state. onCreate sends the chat event and subscribes to
 * MainActivityViewModel.mainScreenState before any start screen is requested, so every emitted
 * state reaches the navigation bar. The start screen comes either from the
 * PUSH_SCREEN_DESTINATION_KEY extra or, when that extra is missing or empty, from the view model's
 * default choice. The extra is read by handleIntent from onStart and onNewIntent and then cleared,
 * so it is acted on once. The navigation bar holds the fragment manager only between onStart and
 * onStop.
 */
package com.teldevex.vtb.presentation.main.activity.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.ui.callbacks.dp
import app.ui.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.Marker
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.main.activity.viewmodel.MainActivityViewModel
import com.teldevex.vtb.presentation.main.databinding.ActivityMainBinding
import app.ui.callbacks.applyBottomInset as onApplyInsetsWithPadding
import logging.Logger2
import app.di5.inject

class MainActivity : BaseActivity(R.layout.activity_main) {

    override val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::bind)
    private val lazyCoreService = inject<Marker>()

    private val viewModel: MainActivityViewModel by viewModels()

    private val fragmentContainerId = R.id.mainFragmentContainer
    private val navigationConfig: Navigator = AppNavigator(this, R.id.mainFragmentContainer)

    override val layoutResId: Int
        get() = fragmentContainerId

    override val navigationHost: Navigator get() = navigationConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.initChat()

        super.onCreate(savedInstanceState)

        // The screen name of the emitted state selects the nav bar item; the two flags and the task
        // sections go to the screen that tab opens.
        addDisposable(viewModel.mainScreenState.subscribe { (screenState, companyState) ->
            binding.navBar.selectTab(screenState.first, screenState.second, companyState.first, companyState.second)
        })

        // A non-empty destination is left to handleIntent in onStart, so the task fetch runs once
        // and not once here and once there.
        val destination = intent?.getStringExtra(PUSH_SCREEN_DESTINATION_KEY)
        if (destination.isNullOrEmpty()) {
            viewModel.initStartScreen()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger2.i(intent.toString())
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        with(binding.navBar) {
            // Keeps the navigation bar above the keyboard or the system bars
            onApplyInsetsWithPadding { _, insets, _ ->
                val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                // With the keyboard hidden and a system bar bottom inset of 48 px, the margin is
                // dp(16) + 48; with the keyboard shown, the keyboard's bottom inset replaces the
                // 48.
                val bottomPadding: Int = dp(16) + if (isKeyboardVisible) {
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                } else {
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                }
                Logger2.i("INSETS navigation bar: isKeyboardVisible=$isKeyboardVisible, bottom = $bottomPadding")
                binding.navBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.bottomMargin = bottomPadding
                }
                // The insets go back to the helper unchanged; only the margin is altered.
                insets
            }
        }
        // Set on every start and cleared in onStop, so the bar never keeps a fragment manager
        // while the activity is stopped.
        binding.navBar.fragmentManager = supportFragmentManager
        Logger2.i("$intent")
        intent?.let { handleIntent(it) }
    }

    override fun onStop() {
        // Cleared before super.onStop so the bar drops the manager before the activity finishes
        // stopping.
        binding.navBar.fragmentManager = null
        super.onStop()
    }

    private fun handleIntent(intent: Intent?) {
        intent?.getStringExtra(PUSH_SCREEN_DESTINATION_KEY)?.let {
            viewModel.initStartScreen(it)
            // Clearing the intent stops the next onStart from passing the same destination to
            // initStartScreen again.
            setIntent(null)
        }
    }

    companion object {
        private const val PUSH_SCREEN_DESTINATION_KEY = "PUSH_SCREEN_DESTINATION_KEY"

        /**
         * A null screenWrapper adds no extra, so the activity opens the default start screen.
         */
        fun createIntent(context: Context, screenWrapper: String?): Intent = Intent(context, MainActivity::class.java).apply {
            screenWrapper?.let { putExtra(PUSH_SCREEN_DESTINATION_KEY, it) }
        }
    }
}
