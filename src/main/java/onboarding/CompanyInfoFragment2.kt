/*
 * First onboarding step for a known company: the base fragment's stub is inflated with the company
 * form, which is then filled from the view model's selectedCompany. On resume, taps on the name
 * field open a dialog, and each emission of the lookup stream rewrites the name and refills the
 * form. Back leads to the main screen.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldevex.vtb.R
import config.AppFlags
import binding.FragmentOnboardingLtdBinding as CompanyFormBinding
import app.ui.callbacks.DialogUtils
import java.time.format.DateTimeFormatter
import com.jakewharton.rxbinding3.view.clicks

class CompanyInfoFragment2 : OnboardingBaseFragment() {

    private val companyViewModel by lazy { OnboardingContainerFragment() }
    private val viewModel2 get() = viewModel
    /**
     * Zero-padded, dot-separated day, month and four-digit year, so the fifth day of the third
     * month begins 05.03.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", AppFlags.locale)
    /**
     * Set only by the inflate listener registered in onCreateView, so it exists once onViewCreated
     * has inflated the stub; reading it earlier throws.
     */
    lateinit var binding: CompanyFormBinding

    override fun onResumed() {
        super.onResumed()
        fillCompanyFields()
        addDisposable(binding.companyInfo.etCompanyName.clicks().subscribe { DialogUtils.show(requireContext(), companyViewModel, childFragmentManager) }) // as ReportingObserver's case 0 does
        addDisposable(viewModel2.newSelectedDadataCompany.subscribe {
            // Reads selectedCompany rather than the emitted item, so that value must already hold
            // the new pick when the stream fires.
            binding.companyInfo.etCompanyName.setText(viewModel2.selectedCompany.value?.title)
            fillCompanyFields()
        })
    }

    override fun onBackPressed(): Boolean {
        viewModel2.openMainScreen()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        baseBinding!!.actionView.setOnInflateListener { _, inflated ->
            binding = CompanyFormBinding.bind(inflated)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must be set before inflate(), which calls the listener that binds the form.
        baseBinding!!.actionView.layoutResource = R.layout.fragment_onboarding_1_ltd
        baseBinding!!.actionView.inflate()
        baseBinding!!.guideline.navigationIcon = null
        viewModel2.setStep(1)
        baseBinding!!.indicatorView.setPage(1)
    }

    private fun fillCompanyFields() {
        // With no selected company nothing changes, and the fields keep whatever they held.
        viewModel2.selectedCompany.value?.let { company ->
            binding.companyInfo.etCompanyName.setText(company.title, TextView.BufferType.NORMAL)
            binding.companyInfo.innEditText.setText(company.inn)
            binding.companyInfo.addressEditText.setText(company.address)
            binding.editTextAddressInfo.setText(company.kpp)
            binding.editTextKppInfo.setText(company.ogrn)
            binding.editTextOgrnInfo.setText(company.registrationDate?.format(dateFormatter))
            binding.editTextBirthdayInfo.setText(company.description)
        }
    }

}
