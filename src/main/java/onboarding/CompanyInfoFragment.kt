package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldevex.vtb.R
import java.time.format.DateTimeFormatter
import ui.binding2.StateLayoutBinding
import rx.debouncedClicks
import app.core.MiscUtils

class CompanyInfoFragment : OnboardingBaseFragment() {

    private val viewModel: CompanyViewModel by lazy { CompanyViewModel() }
    private lateinit var binding: StateLayoutBinding

    /**
     * Shows a four-digit year, unlike the two-digit validity format.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", MiscUtils.locale)

    override fun onResumed() {
        super.onResumed()
        // Refills the fields on resume in case the selection changed while paused.
        fillCompanyDetails()

        addToDisposables(
            binding.companyInfo.etCompanyName.debouncedClicks()
                .subscribe { }
        )

        // Refills all fields whenever a new company is selected, and the subscription is released
        // through the base disposables.
        addToDisposables(
            viewModel.newSelectedDadataCompany
                .subscribe { fillCompanyDetails() }
        )
    }

    override fun onBackPressed(): Boolean {
        viewModel.openMainScreen()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // binding exists only after the stub inflates in onViewCreated, so it must not be read
        // before then.
        baseBinding!!.viewStub.setOnInflateListener { _, inflated ->
            binding = StateLayoutBinding.bind(inflated)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // layoutResource must be set before inflate(), because inflate() triggers the listener
        // that assigns binding.
        baseBinding!!.viewStub.apply {
            layoutResource = R.layout.fragment_onboarding_1_ie
            inflate()
        }

        baseBinding!!.toolbar.navigationIcon = null
        viewModel.setStep(1)
        baseBinding!!.pageIndicator.setPage(1)
    }

    private fun fillCompanyDetails() {
        // With no selected company, every field keeps its current text.
        viewModel.selectedCompany.value?.let {
            binding.companyInfo.run {
                etCompanyName.setText(it.title, TextView.BufferType.NORMAL)
                innEditText.setText(it.inn.toString())
                addressEditText.setText(it.address)
            }
            // A null registration date sets null text, which leaves the field empty.
            binding.registrationDateEditText.setText(it.registrationDate?.format(dateFormatter))
            binding.onboardingCompanyEditText.setText(it.description)
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
