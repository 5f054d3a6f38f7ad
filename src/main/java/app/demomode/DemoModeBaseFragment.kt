package app.demomode

import androidx.fragment.app.viewModels

import com.teldevex.vtb.common.presentation.demo.DemoModeViewModel

import app.facade.AppFacade

import app.navigation.Router

import app.ui.BaseBottomSheetDialog

import callbacks.ConfirmationListener

import consumers.DemoEnabledConsumer

import org.koin.android.ext.android.inject

abstract class DemoModeBaseFragment : BaseBottomSheetDialog() {

    private val router: Router by inject()
    private val facade: AppFacade by inject()
    private val listener: ConfirmationListener by inject()

    val viewModel: DemoModeViewModel by viewModels()

    override fun onResumeInit() {
        // The subscription is added to the disposables so it is released with the dialog's other
        // subscriptions.
        addDisposable(
            viewModel.getDemoEnabledState()
                .subscribe(DemoEnabledConsumer(this, 27))
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
