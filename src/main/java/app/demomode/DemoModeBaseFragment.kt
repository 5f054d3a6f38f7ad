/*
 * Base for the demo-mode bottom sheets: it lazily injects a router, facade and listener through
 * Koin and gets a view model scoped to this fragment. On each resume init it subscribes to the
 * view model's demo-enabled state, so subclasses call super first to keep that subscription.
 */
package app.demomode

import androidx.fragment.app.viewModels

import com.teldevex.vtb.common.presentation.demo.DemoModeViewModel

import app.facade.AppFacade

import ui.navigation.Router

import app.ui.BaseBottomSheetDialog

import callbacks.ConfirmationListener

import consumers.DemoEnabledConsumer

import org.koin.android.ext.android.inject

abstract class DemoModeBaseFragment : BaseBottomSheetDialog() {

    val router: Router by inject()
    val facade: AppFacade by inject()
    private val listener: ConfirmationListener by inject()

    val viewModel: DemoModeViewModel by viewModels()

    override fun onResumeInit() {
        // The subscription goes to addDisposable so the base dialog holds it instead of dropping
        // it.
        addDisposable(
            viewModel.demoEnabledState
                .subscribe(DemoEnabledConsumer(this, 27))
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
