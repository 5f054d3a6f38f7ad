/*
 * Runs a multi-step company onboarding flow around one mutable Company that the screens edit
 * through paired getters and setters; the setters publish it again on selectedCompany. The init
 * block combines currentStep with selectedCompany, so any change to either recomputes the submit
 * button state through computeStepState. sendCompanyData posts the company with the current step
 * to the repository. On success it tracks analytics, marks SUCCESS and moves to the next step, or
 * to the main screen after step 4. A disconnectReason resets the button to IDLE and shows that
 * text. startINNSearching reuses the same request with step -1, then opens suggestions for the
 * INN.
 */
package com.teldevex.vtb.presentation.onboarding.vm

import callbacks.AnalyticsTracker
import callbacks.AppStorage
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations._common.RequestState.IDLE
import com.teldevex.vtb.domain.enumerations._common.RequestState.INVISIBLE
import com.teldevex.vtb.domain.enumerations._common.RequestState.LOADING
import com.teldevex.vtb.domain.enumerations._common.RequestState.SUCCESS
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent.onb_about_business_step2
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent.onb_about_business_step3
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent.onb_select_company_step1
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent.onb_sphere_step4
import com.teldevex.vtb.domain.enumerations.company.CompanyTaxSystem.OSNO
import com.teldevex.vtb.domain.enumerations.company.CompanyTaxSystem.USN6
import com.teldevex.vtb.domain.enumerations.company.CompanyTaxSystem.USN6_15
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import app.company.AddCompanyResponse
import app.company.Company
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDate
import java.time.Period
import java.util.NoSuchElementException
import logging.Logger2
import app.onboarding.OnboardingStepResolver
import onboarding.TaxSystemResourceMapper
import app.di5.inject
import app.repository.LinkRepository
import app.suggestion.CompanySelectionListener

class OnboardingViewModel : BaseViewModel(), CompanySelectionListener {

    private val repository by inject<LinkRepository>()
    private val analytics by inject<AnalyticsTracker>()

    /**
     * Created with a default of 1, so it always has a value; this is why navigateToNextStep can
     * use value!! safely and why combineLatest can emit as soon as a company arrives.
     */
    private val currentStep = BehaviorSubject.createDefault(1.toInt())

    /**
     * The setters mutate this instance in place and emit the same reference again.
     * selectSuggestion and resetCompany swap in a new object instead.
     */
    private var company: Company = repository.getDefaultCode() ?: Company()
    val selectedCompany = BehaviorSubject.create<Company>()
    /**
     * Only selectSuggestion emits here, and always emits true.
     */
    val newSelectedDadataCompany = BehaviorSubject.create<Boolean>()
    /**
     * Starts INVISIBLE. combineLatest recomputes it on every step or company change, and the send
     * handlers also write LOADING, IDLE or SUCCESS directly. Whichever write comes last wins.
     */
    val submitButtonState = BehaviorSubject.createDefault(RequestState.INVISIBLE)
    private val preferences by inject<AppStorage>()

    private val onboardingStepMapper = OnboardingStepResolver()

    private val taxSystemResMapper = TaxSystemResourceMapper()

    init {
        // Seeds selectedCompany before subscribing. The BehaviorSubject replays it, so the button
        // state is computed for step 1 right away instead of waiting for the first setter call.
        notifyCompanyChange()

        Observable
            .combineLatest(
                currentStep,
                selectedCompany,
                BiFunction { t1: Int, t2: Company -> computeStepState(t1, t2) }
            )
            .subscribe(::onSubmitStateChanged, ::logInitError)
            .unsubscribeOnCleared()
    }

    private fun onSubmitStateChanged(state: RequestState) {
        submitButtonState.onNext(state)
    }

    private fun logInitError(error: Throwable): Unit =
        Logger2.error(error)

    private fun navigateToNextStep() {
        val step = currentStep.value!!
        // Step 4 is the last one. A success at step 2 forwards to step 3, while a success at step
        // 4 or above replaces the root with the main screen.
        if (step >= 4) {
            openMainScreen()
        } else {
            navigateToStep(step + 1)
        }
    }

    fun navigateToStep(step: Int) {
        // The resolver takes a zero-based index, so step 3 becomes convert(2).
        router.forward(onboardingStepMapper.convert(step - 1))
    }

    private fun notifyAnalytics(step: Int?) {
        // Steps outside 1 to 4, such as the -1 used by INN search or null, track nothing.
        when (step) {
            1 -> {
                analytics.track(onb_select_company_step1, true)
            }
            2 -> {
                analytics.track(onb_about_business_step2, true)
            }
            3 -> {
                analytics.track(onb_about_business_step3, true)
            }
            4 -> {
                analytics.track(onb_sphere_step4, true)
            }
        }
    }

    private fun notifyCompanyChange() {
        selectedCompany.onNext(company)
    }

    private fun resetCompany() {
        company = Company()
    }

    fun setAcquiring(value: Boolean?) {
        company.acquiring = value
        notifyCompanyChange()
    }

    fun getAcquiring(): Boolean? =
        company.acquiring

    fun setAgencyAgreements(value: Boolean?) {
        company.agencyAgreements = value
        notifyCompanyChange()
    }

    fun getAgencyAgreements(): Boolean? =
        company.agencyAgreements

    fun setCashbox(value: Boolean?) {
        company.cashbox = value
        notifyCompanyChange()
    }

    fun getCashbox(): Boolean? =
        company.cashbox

    fun setCurrencyOperations(value: Boolean?) {
        company.currencyOperations = value
        notifyCompanyChange()
    }

    fun getCurrencyOperations(): Boolean? =
        company.currencyOperations

    fun setDescription(value: String?) {
        company.description = value
        notifyCompanyChange()
    }

    fun getDescription(): String? =
        company.description

    fun setInn(value: String?) {
        company.inn = value
        notifyCompanyChange()
    }

    fun getInn(): String? =
        company.inn

    /**
     * Stores into companyAmoId, the field that step 2 validation checks for older companies.
     */
    fun setRestoreReporting(value: String?) {
        company.companyAmoId = value
        notifyCompanyChange()
    }

    fun getRestoreReporting(): String? =
        company.companyAmoId

    fun setStaff(value: Boolean?) {
        company.staff = value
        notifyCompanyChange()
    }

    fun getStaff(): Boolean? =
        company.staff

    /**
     * When staff is false, sendCompanyData overwrites this count with 0 before sending.
     */
    fun setStaffNumber(value: Int) {
        company.staffNumber = value
        notifyCompanyChange()
    }

    fun getStaffNumber(): Int =
        company.staffNumber

    /**
     * Changes only the step and leaves the company untouched, yet it still triggers a button
     * recompute through combineLatest.
     */
    fun setStep(step: Int): Unit =
        currentStep.onNext(step)

    fun openMainScreen(): Unit =
        router.replaceRoot(screens.main().mainScreen("ActiveTasksMainFragment"))

    /**
     * The company is not among the suggestions: the user goes on by entering its INN by hand.
     */
    fun onContinueClicked() {
        router.forward(screens.onboarding().unknownInnScreen())
    }

    fun registerCompany() {
        // Only the repository's isLocked call runs here, on IO with results delivered on main,
        // while loaderViewState shows loading. The Boolean result is discarded, and a failure is
        // logged and shown as a dialog.
        repository
            .isLocked()
            .ioToMainSingle()
            .withLoadingSingle(loaderViewState)
            .subscribe(::ignoreRegisterResult, ::onRegisterCompanyError)
            .unsubscribeOnCleared()
    }

    private fun onRegisterCompanyError(error: Throwable) {
        Logger2.log("error updateTasks ${error}")
        showErrorDialog(error)
    }

    fun getTax(): Int? {
        // A null taxSystem returns null before the when. The when covers all three tax systems,
        // each mapped to its chip id.
        return when (company.taxSystem ?: return null) {
            OSNO -> R.id.taxSystemChipOsno
            USN6 -> R.id.taxSystemChipUsn6
            USN6_15 -> R.id.taxSystemChipUsn6to15
        }
    }

    fun setTax(id: Int?) {
        // A null id clears the tax system, and any id that is not one of the three chips throws
        // NoSuchElementException.
        val tax = when (id) {
            R.id.taxSystemChipUsn6 -> USN6
            R.id.taxSystemChipUsn6to15 -> USN6_15
            R.id.taxSystemChipOsno -> OSNO
            null -> null
            else -> throw NoSuchElementException("CompanyTaxSystem does not exist for $id")
        }
        company.taxSystem = tax
        notifyCompanyChange()
    }

    override fun selectSuggestion(suggestion: Company) {
        // Replaces the whole company, so anything entered earlier is dropped. The company type is
        // saved to preferences, with NO_SELECTED as the fallback.
        company = suggestion
        preferences.companyType = suggestion.companyType ?: CompanyType.NO_SELECTED
        notifyCompanyChange()
        newSelectedDadataCompany.onNext(true)
        navigateToStep(1)
    }

    fun sendCompanyData() {
        // Set before the request so the button shows progress. The result handlers later set IDLE
        // or SUCCESS.
        submitButtonState.onNext(LOADING)
        // This change is not republished on selectedCompany. It only affects what is sent.
        if (company.staff == false)
            company.staffNumber = 0
        // The step number goes with the company, so the server receives data together with the
        // step it belongs to.
        repository.fetchRate(company, currentStep.value)
            .ioToMainSingle()
            .subscribe(
                ::onSendCompanyDataResult,
                ::onSendCompanyDataError
            )
            .unsubscribeOnCleared()
    }

    fun startINNSearching(inn: String) {
        // Leaves a fresh company holding only the INN. setStep(-1) then makes combineLatest emit
        // IDLE synchronously, and the next line immediately overrides that with LOADING.
        resetCompany()
        setInn(inn)
        setStep(-1)
        submitButtonState.onNext(LOADING)
        if (company.staff == false)
            company.staffNumber = 0
        repository.fetchRate(company, currentStep.value)
            .ioToMainSingle()
            .subscribe(
                { onStartInnSearchResult(inn, it) },
                ::onStartInnSearchError
            )
            .unsubscribeOnCleared()
    }

    private fun onSendCompanyDataResult(result: AddCompanyResponse) {
        // A disconnectReason counts as a rejection even when the request itself succeeded.
        if (result.disconnectReason != null) {
            submitButtonState.onNext(IDLE)
            result.disconnectReason?.also { showErrorString(it) }
        } else {
            // Analytics is read from the step current at response time, not at send time.
            notifyAnalytics(currentStep.value)
            submitButtonState.onNext(SUCCESS)
            navigateToNextStep()
        }
    }

    private fun onSendCompanyDataError(error: Throwable) {
        submitButtonState.onNext(IDLE)
        showErrorDialog(error)
    }

    private fun onStartInnSearchResult(inn: String, result: AddCompanyResponse) {
        if (result.disconnectReason != null) {
            submitButtonState.onNext(IDLE)
            result.disconnectReason?.also { showErrorString(it) }
        } else {
            // The step is -1 during INN search, so notifyAnalytics tracks nothing here.
            notifyAnalytics(currentStep.value)
            submitButtonState.onNext(SUCCESS)
            // Uses replace rather than forward, so the suggestions screen takes the current
            // screen's place.
            router.replace(screens.suggestions().forInn(inn))
        }
    }

    private fun onStartInnSearchError(error: Throwable) {
        submitButtonState.onNext(IDLE)
        showErrorDialog(error)
    }

    companion object {
        private fun ignoreRegisterResult(result: Boolean) {
            // The registration result is not used.
        }

        // Shows the submit button only when the current step has all required data.
        private fun computeStepState(step: Int, company: Company): RequestState {
            var stepFine = false
            when (step) {
                1 -> {
                    // For example, an INN of 10 or 12 characters passes while 11 fails, and a
                    // missing title fails regardless of the INN.
                    if (company.title != null && ((company.inn?.length == 10) || (company.inn?.length == 12))) {
                        stepFine = true
                    }
                }
                2 -> {
                    // Total months since registration. Registered 1 year 2 months ago gives 14.
                    // A null registrationDate gives null, and the tax step then hides the block
                    // that sets companyAmoId.
                    val registeredSince = company.registrationDate?.let { Period.between(it.toLocalDate(), LocalDate.now()).toTotalMonths() }
                    // Step 2 needs a tax system. It also needs companyAmoId unless that month
                    // figure is unknown or under 3.
                    if (company.taxSystem != null && (registeredSince == null || registeredSince < 3 || company.companyAmoId != null)) {
                        stepFine = true
                    }
                }
                3 -> {
                    // Staff true with a count of 0 fails, and a null staff flag also fails. Both
                    // yes-or-no answers must be set, though false is allowed.
                    if ((company.staff == false || (company.staff == true && company.staffNumber > 0)) && (company.currencyOperations != null) && (company.agencyAgreements != null)) {
                        stepFine = true
                    }
                }
                4 -> {
                    // Null or empty text hides the button.
                    stepFine = !company.description.isNullOrEmpty()
                }
                else -> {
                    // Every other step, including the -1 set by INN search, shows the button.
                    stepFine = true
                }
            }
            // IDLE shows the button ready to press, and INVISIBLE hides it.
            return if (stepFine) {
                IDLE
            } else {
                INVISIBLE
            }
        }
    }
}
