/*
 * Shows the plain onboarding step 1 page. The base fragment's actionView is inflated with this
 * layout, and its inflate listener captures the binding. While resumed, the company name field
 * shows the view model's selected company and refills on each new selection. A tap on it opens
 * DialogUtils with an OnboardingContainerFragment. The continue button goes to the view model, and
 * the call-later button forwards the router to the call-later screen. Back always opens the main
 * screen.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState
import binding.FragmentOnboardingCompanyBinding as TaskInfoBinding
import app.core.debouncedClicks
import app.ui.callbacks.DialogUtils

class CompanyOnboardingFragment : OnboardingBaseFragment() {
    /**
     * One OnboardingContainerFragment is created on the first tap and reused for every later tap.
     */
    private val companyViewModel by lazy { OnboardingContainerFragment() }
    /**
     * Set only by the inflate listener; any read before actionView inflates throws.
     */
    private lateinit var binding: TaskInfoBinding

    /**
     * The name is filled first, so it shows the current selection before any new selection
     * arrives.
     */
    override fun onResumed() {
        super.onResumed()
        fillCompanyName()

        addDisposable(
            binding.onboardingCompanyEditText.debouncedClicks()
                // as TaxSystemObserver's case 0 does: the company search sheet
                .subscribe { DialogUtils.show(requireContext(), companyViewModel, childFragmentManager) }
        )

        // Each emission triggers a reread of selectedCompany.value; the emitted item itself is
        // ignored.
        addDisposable(
            viewModel.newSelectedDadataCompany
                .subscribe { fillCompanyName() }
        )
    }

    /**
     * Returning true marks the back press as handled, so the caller does no default back
     * navigation.
     */
    override fun onBackPressed(): Boolean {
        viewModel.openMainScreen()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The listener must be set here, before onViewCreated inflates actionView; otherwise
        // binding is never assigned.
        baseBinding!!.actionView.setOnInflateListener { _, inflated ->
            binding = TaskInfoBinding.bind(inflated)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflate listener runs inside inflate, so binding is ready for the click listeners
        // set below.
        baseBinding!!.actionView.apply {
            layoutResource = R.layout.fragment_onboarding_1
            inflate()
        }

        baseBinding!!.guideline.navigationIcon = null
        // The step number and the indicator page are both set to 1 so they stay in agreement.
        viewModel.setStep(1)
        baseBinding!!.indicatorView.setPage(1)

        binding.continueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
        // DispatchingClickListener's case 19: the "call me later" page
        binding.callLaterButton.setOnClickListener { router.forward(screens.onboarding().callLaterActivity()) }
        // Pushes INVISIBLE into the shared submit-button state each time this view is created.
        viewModel.submitButtonState.onNext(RequestState.INVISIBLE)
    }

    private fun fillCompanyName() {
        // With no selected company, the name field is left as it is.
        viewModel.selectedCompany.value?.let {
            binding.onboardingCompanyEditText.setText(it.title, TextView.BufferType.NORMAL)
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
