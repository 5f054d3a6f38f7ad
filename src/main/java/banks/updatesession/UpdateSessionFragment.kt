package banks.updatesession

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentUpdateSessionLoaderBinding
import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.UpdateSessionViewModel
import app.ui.callbacks.applyInsets as applyWindowInsets
import app.ui.BaseKoinFragment
import app.core.debouncedClicks
import logging.Logger2

class UpdateSessionFragment : BaseKoinFragment(R.layout.fragment_update_session_loader) {
    companion object {
        /**
         * As NavigationResultHandler's default case: the activity returns RESULT_OK with the
         * outcome under "my_result_key" (the caller reads the extra to tell failure apart), and
         * closes.
         */
        fun finishWithResult(fragment: androidx.fragment.app.Fragment, isSuccess: Boolean) {
            fragment.activity?.setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtra("my_result_key", isSuccess))
            fragment.activity?.finish()
        }
    }
    private val binding: FragmentUpdateSessionLoaderBinding by viewBinding(FragmentUpdateSessionLoaderBinding::bind)
    private val viewModel: UpdateSessionViewModel by viewModels()

    /**
     * Each resume shows the loader icon and subscribes again to code verification.
     */
    override fun onResumed() {
        binding.updateSessionLoaderIcon.visibility = View.VISIBLE
        bindDeclineButton()
        addDisposable(
            viewModel.codeVerifiedSuccessfully.subscribe({ finishWithResult(this, it) }, { Logger2.e(it) })
        )
    }

    /**
     * The decline button is bound on pause as well as on resume.
     */
    override fun onPaused() {
        bindDeclineButton()
    }

    override fun onBackPressed(): Boolean {
        // Back leaves for the bank screen: this screen is the activity's root, so going back
        // closes the activity. Returning true consumes the press.
        router.goBack()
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
        val disposable = binding.declineButton.debouncedClicks()
            .subscribe({ onBackPressed() }, { Logger2.e(it) }) // as NavigationResultHandler's case 0 does
        // Added to disposables so the click subscription is released together with the others.
        addDisposable(disposable)
    }
}
