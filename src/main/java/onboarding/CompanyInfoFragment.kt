/*
 * Shows onboarding step 1 in the company-info layout. The base fragment's actionView is inflated
 * with this layout, and its inflate listener captures the binding. While resumed, the fields show
 * the view model's selected company and refill on each new selection. A tap on the company name
 * opens DialogUtils with an OnboardingContainerFragment. Both subscriptions go through
 * addDisposable. Back always opens the main screen.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldevex.vtb.R
import java.time.format.DateTimeFormatter
import binding.FragmentOnboardingIeBinding as StateLayoutBinding
import app.core.debouncedClicks
import config.AppFlags as MiscUtils
import app.ui.callbacks.DialogUtils

class CompanyInfoFragment : OnboardingBaseFragment() {

    /**
     * One OnboardingContainerFragment is created on the first tap and reused for every later tap.
     */
    private val companyViewModel by lazy { OnboardingContainerFragment() }
    /**
     * Set only by the inflate listener; any read before actionView inflates throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: StateLayoutBinding

    /**
     * Prints the registration date with a four-digit year, in the MiscUtils.locale locale.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", MiscUtils.locale)

    /**
     * The fields are filled first, so they show the current selection before any new selection
     * arrives.
     */
    override fun onResumed() {
        super.onResumed()
        fillCompanyDetails()

        addDisposable(
            binding.companyInfo.etCompanyName.debouncedClicks()
                // as RestoreReportingObserver's case 0 does: the company search sheet
                .subscribe { DialogUtils.show(requireContext(), companyViewModel, childFragmentManager) }
        )

        // Each emission triggers a reread of selectedCompany.value; the emitted item itself is
        // ignored.
        addDisposable(
            viewModel.newSelectedDadataCompany
                .subscribe { fillCompanyDetails() }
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
            binding = StateLayoutBinding.bind(inflated)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflate listener runs inside inflate, so binding is usable right after this block.
        baseBinding!!.actionView.apply {
            layoutResource = R.layout.fragment_onboarding_1_ie
            inflate()
        }

        baseBinding!!.guideline.navigationIcon = null
        // The step number and the indicator page are both set to 1 so they stay in agreement.
        viewModel.setStep(1)
        baseBinding!!.indicatorView.setPage(1)
    }

    private fun fillCompanyDetails() {
        // With no selected company, the fields are left as they are.
        viewModel.selectedCompany.value?.let {
            binding.companyInfo.run {
                etCompanyName.setText(it.title, TextView.BufferType.NORMAL)
                innEditText.setText(it.inn.toString())
                addressEditText.setText(it.address)
            }
            // A null registration date sets null text, which clears the field.
            binding.registrationDateEditText.setText(it.registrationDate?.format(dateFormatter))
            binding.onboardingCompanyEditText.setText(it.description)
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
