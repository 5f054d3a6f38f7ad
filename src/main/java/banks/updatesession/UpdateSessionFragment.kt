package banks.updatesession

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentUpdateSessionLoaderBinding
import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.UpdateSessionViewModel
import handlers.ErrorConsumers
import insets.applyWindowInsets
import io.reactivex.internal.functions.Functions
import app.ui.BaseKoinFragment
import app.core.a_2

class UpdateSessionFragment : BaseKoinFragment(R.layout.fragment_update_session_loader) {
    companion object;
    private val binding: FragmentUpdateSessionLoaderBinding by viewBinding(FragmentUpdateSessionLoaderBinding::bind)
    private val viewModel: UpdateSessionViewModel by viewModels()

    /**
     * Each resume shows the loader icon and subscribes again to code verification.
     */
    override fun onResumed() {
        binding.updateSessionLoaderIcon.visibility = View.VISIBLE
        bindDeclineButton()
        addDisposable(
            viewModel.codeVerifiedSuccessfully.s(
                UpdateSessionEventConsumer(this, 1),
                ErrorConsumers.CODE_VERIFIED_ERROR,
                Functions.c,
                Functions.d
            )
        )
    }

    /**
     * The decline button is bound on pause as well as on resume.
     */
    override fun onPaused() {
        bindDeclineButton()
    }

    override fun onBackPressed(): Boolean {
        // Back navigation goes to the bank screen, and returning true consumes the press.
        router.exitWithMoveToScreen(screens.banks().byKey("BankFragment"))
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The BANK_ID argument is required. If it is missing, the fragment throws here.
        viewModel.bankId = requireArguments().getString("BANK_ID")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.updateSessionLoaderRoot.applyWindowInsets()
        // The session update starts once for each created view, before the resume subscription is
        // made.
        viewModel.updateSession()
    }

    private fun bindDeclineButton() {
        val disposable = a_2.K(binding.declineButton)
            .s(UpdateSessionEventConsumer(this, 0), ErrorConsumers.DECLINE_CLICK_ERROR, Functions.c, Functions.d)
        // Added to disposables so the click subscription is released together with the others.
        disposables.b(disposable)
    }
}
