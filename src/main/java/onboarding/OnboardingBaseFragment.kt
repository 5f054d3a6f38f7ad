/*
 * Supplies the common frame for onboarding step screens: a toolbar, a page indicator, an action
 * area that subclasses fill through a ViewStub, and a secondary LoaderButton that submits company
 * data. The view model comes from activityViewModels, so every step fragment in the same activity
 * reads and writes one OnboardingViewModel instance. Subclasses must call super.onCreateView
 * before touching baseBinding, since that is where it is assigned. Their onResumed calls super to
 * get the shared back, submit and error subscriptions.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import binding.FragmentOnboardingBaseBinding as ToolbarScreenBinding
import app.offer.InfoBottomSheetFragment as InfoDialogFragment
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import app.ui.callbacks.DialogUtils
import app.core.debouncedClicks
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.LoaderButton
import com.teldevex.vtb.presentation.onboarding.vm.OnboardingViewModel

abstract class OnboardingBaseFragment : BaseKoinFragment(R.layout.fragment_onboarding_base) {

    val viewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Non-null from onCreateView until onDestroyView; every !! access in this class and its
     * subclasses throws NullPointerException outside that window.
     */
    var baseBinding: ToolbarScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ToolbarScreenBinding.inflate(inflater, container, false).also {
            baseBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (baseBinding!!.guideline as Toolbar).apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            // The toolbar arrow and the image view below both route to onBackPressed, which each
            // step overrides to move to its previous step.
            setNavigationOnClickListener { onBackPressed() }
        }

        (baseBinding!!.buttonsView as ConstraintLayout).applyInsets()

    }

    override fun onDestroyView() {
        baseBinding = null
        super.onDestroyView()
    }

    override fun onResumed() {
        addDisposable(
            (baseBinding!!.imageView as ImageView).debouncedClicks()
                .subscribe { onBackPressed() }
        )

        // The LoaderButton state mirrors submitButtonState, and its clicks call sendCompanyData,
        // so submitting goes through the shared view model, not through the current step.
        addDisposable(
            viewModel.submitButtonState
                .subscribe { state -> (baseBinding!!.secondaryView as LoaderButton).state = state }
        )

        addDisposable(
            (baseBinding!!.secondaryView as LoaderButton).debouncedClicks()
                .subscribe { viewModel.sendCompanyData() }
        )

        subscribeErrorState(viewModel.errorViewState)
    }

    fun showInfoDialog(@StringRes infoMessage: Int) {
        val infoDialog = InfoDialogFragment().apply {
            // The message is passed as a string resource id under INFO_MESSAGE, not as text. The
            // dialog is attached to this fragment's child fragment manager.
            arguments = bundleOf(InfoDialogFragment.INFO_MESSAGE to infoMessage)
        }
        DialogUtils.show(
            context = requireContext(),
            dialog = infoDialog,
            fragmentManager = childFragmentManager
        )
    }
}
