package com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel

import requisites3.RequisitesRowListBuilder
import com.teldevex.vtb.R
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.presentation.banks.requisitesEdit.model.RequisitesEditFieldData
import app.tax.domain.TaxFormState
import app.requisites.edit.RequisitesEditState
import app.core.ioToMain as ioToMainObservable
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.di5.inject
import app.repository.RequestRepository
import app.requisites2.AddRequisitesRequest
import app.requisites2.Requisites
import app.requisites2.RequisitesBankInfo
import requisites.row.RequisitesRow
import app.suggestion.RequisitesSelectionListener
import callbacks.AppStorage
import payment.BankUiModel

class RequisitesViewModel : BaseViewModel(),
    RequisitesSelectionListener {

    // region Public internal (view) variables.

    /**
     * Current page position to get current field
     */
    private var currentPage = 0

    /**
     * Current field
     */
    val field: RequisitesEditFieldData
        get() = interactor.fields[currentPage]

    /**
     * Total amount of fields
     */
    private val fieldCount: Int
        get() = interactor.fields.size

    /**
     * Get all fields and their values
     */
    val allFields: Pair<List<RequisitesEditFieldData>, Map<RequisitesEditFieldData, String>>
        get() = interactor.fields to mapOf(RequisitesEditFieldData.RECEIVER_BANK to interactor.getFieldValue(RequisitesEditFieldData.RECEIVER_BANK).orEmpty())

    /**
     * Initializes interactor with loaded requisites or, for new ones, with company info.
     */
    fun initInteractor(isNew: Boolean) {
        // Edits start from the loaded requisites only if they have arrived; otherwise the form
        // starts from the company title as new requisites do.
        interactor = if (!isNew && requisitesSubject.hasValue()) {
            RequisitesEditState(requisitesSubject.value!!)
        } else {
            RequisitesEditState(companyProvider.getTitle())
        }
        // Tells the view the interactor now exists, so it is safe to read field and allFields.
        interactorInitSubject.onNext(true)
        screenTitle.onNext(if (isNew) R.string.requisites_new_screen_title else R.string.requisites_edit_screen_title)
    }

    // endregion

    // region Relays.

    /**
     * Interactor init identifier
     */
    val interactorInitSubject = BehaviorSubject.create<Boolean>()

    /**
     * Interactor field data
     */
    private lateinit var interactor: RequisitesEditState

    /**
     * Input requisites subject
     */
    private val requisitesSubject = BehaviorSubject.create<Requisites>()

    /**
     * Tracks whether requisition state is loading, successful or error
     */
    val submitButtonState = BehaviorSubject.createDefault(RequestState.INVISIBLE)

    /**
     * Response state for no requisites
     */
    val emptyRequisitesState = PublishSubject.create<Boolean>()

    /**
     * Tracks state of clicking on share button
     */
    val shareRequisitesState = BehaviorSubject.create<Boolean>()

    /**
     * Title of requisites editing screen
     */
    val screenTitle = BehaviorSubject.create<Int>()

    /**
     * Requisites formatted as rows
     */
    val requisitesUiRows = requisitesSubject.ioToMainObservable().map { buildRequisitesRows(it) }

    /**
     * Field errors map
     */
    val fieldErrors = BehaviorSubject.create<Map<RequisitesEditFieldData, Int>>()

    // endregion

    // region Fields.

    /**
     * Bank info of the shown or edited requisites
     */
    private lateinit var bankInfo: RequisitesBankInfo

    /**
     * Builds UI rows from requisites
     */
    private val requisitesRowListBuilder: RequisitesRowListBuilder = RequisitesRowListBuilder()

    /**
     * Repository to fetch Requisites.
     */
    private val repository: RequestRepository by inject()

    /**
     * Provider of company info to create requisites.
     */
    private val companyProvider: TaxFormState by inject()

    /**
     * Application preferences.
     */
    private val preferences: AppStorage by inject()

    // endregion

    // region Requests.

    /**
     * Requisites request
     */
    private fun requestRequisites() = repository.fetchRequests(bankInfo.bankType, bankInfo.connectedBankId, bankInfo.accountId)
        .ioToMainSingle()
        .withLoadingSingle(loaderViewState)
        .subscribe({ onRequisitesLoaded(it) }, { onRequestError(it) })
        .unsubscribeOnCleared()

    /**
     * Get value of the given field
     */
    fun getFieldValue(key: RequisitesEditFieldData): String? = interactor.getFieldValue(key)

    /**
     * Validates fields and saves requisites
     */
    fun sendRequisites() {
        // Shown as loading before validation; it is reset to IDLE if validation or saving fails.
        submitButtonState.onNext(RequestState.LOADING)

        val errors = mutableMapOf<RequisitesEditFieldData, Int>()
        // Every field is checked so that all errors show at once instead of stopping at the first.
        interactor.fields.forEach {
            when (it) {
                RequisitesEditFieldData.RECEIVER_BANK ->
                    if (interactor.requisites.bankName.isNullOrBlank() || interactor.requisites.bik == null) {
                        errors[RequisitesEditFieldData.RECEIVER_BANK] = R.string.requisites_edit_bank_error
                    }
            }
        }
        // Sent even when empty, so errors from a previous attempt are cleared.
        fieldErrors.onNext(errors)

        if (errors.isNotEmpty()) {
            submitButtonState.onNext(RequestState.IDLE)
            return
        }

        // bik and inn are asserted non-null; they are set by selectSuggestion, and a missing bik
        // is reported as a bank error above.
        val requestBody = AddRequisitesRequest(bankInfo.accountId, interactor.requisites.bik!!, interactor.requisites.inn!!)
        getSavingRequest(requestBody)
            .ioToMainSingle()
            .subscribe({ onSaveSuccess(requestBody, it) }, { onSaveError(it) })
            .unsubscribeOnCleared()
    }

    /**
     * Sets bank info and requests its requisites
     */
    fun setBank(bank: RequisitesBankInfo) {
        bankInfo = bank
        // bankInfo must be set before the request, since the request reads its ids.
        requestRequisites()
    }

    /**
     * Shares requisites
     */
    fun shareRequisites() {
        if (dataStash.isEnabled()) {
            demoModeState.onNext(true)
        } else {
            shareRequisitesState.onNext(true)
        }
    }

    /**
     * Chooses the saving request depending on the interactor mode
     */
    private fun getSavingRequest(requestBody: AddRequisitesRequest) =
        if (interactor.editable) {
            repository::cancelRequest
        } else {
            repository::createRequest
        }.invoke(requestBody)

    fun deleteRequisites() {}

    // endregion

    // region Interaction.

    /**
     * Go to next page of the editing screen
     */
    fun showNextScreen() {
        // Advances until the last field; on the last one, it leaves the screen. With one field,
        // for example, fieldCount - 1 is 0, so the first call leaves at once.
        if (currentPage < fieldCount - 1) {
            currentPage++
            router.replace(screens.template().nextScreen())
        } else {
            onBackPressed()
        }
    }

    /**
     * Set form data value
     */
    fun setFieldValue(key: RequisitesEditFieldData, value: String) {
        when (key) {
            RequisitesEditFieldData.RECEIVER_BANK -> interactor.requisites.bankName = value
        }
        checkFieldsCompletion()
    }

    /**
     * Check if form is filled completely and unlock submit button
     */
    fun checkFieldsCompletion() {
        // The button shows only when both name and bank name have text; a blank value in either
        // hides it.
        val blank1 = interactor.requisites.name.isBlank()
        val blank2 = interactor.requisites.bankName.isNullOrBlank()
        val empty = blank1 or blank2
        submitButtonState.onNext(if (!empty) RequestState.IDLE else RequestState.INVISIBLE)
    }

    /**
     * Format requisites data into UI-readable string
     */
    fun getFormattedRequisites(): String? = requisitesSubject.value?.let {
        // Each row becomes "title value" plus a newline; null when no requisites are loaded yet.
        requisitesRowListBuilder.map(it).joinToString(separator = "") { row -> "${row.title} ${row.value}\n" }
    }

    fun openEditRequisitesScreen() {
        if (dataStash.isEnabled()) {
            demoModeState.onNext(true)
        } else {
            router.forward(screens.template().edit())
        }
    }

    fun openCreateRequisitesScreen() = router.replace(screens.template().createRequisites(null))

    // endregion

    // region Supply info.

    /**
     * Selects suggestion.
     */
    override fun selectSuggestion(suggestion: BankUiModel) {
        // The suggestion fills all bank fields at once; a missing inn becomes an empty string.
        interactor.requisites.apply {
            bik = suggestion.bic
            bankCorrNumber = suggestion.corrNumber
            bankName = suggestion.bankName
            inn = suggestion.inn.orEmpty()
        }
        checkFieldsCompletion()
        // Re-emitted so the view rereads field values and shows the filled-in bank.
        interactorInitSubject.onNext(true)
    }

    // endregion

    // region Helpers and callbacks (e.g. UI models converters).

    /**
     * Show error message on requisites saving failure
     */
    private fun onSaveError(error: Throwable) {
        submitButtonState.onNext(RequestState.IDLE)
        showErrorDialog(error)
    }

    /**
     * Callback on requisites saving success
     */
    private fun onSaveSuccess(body: AddRequisitesRequest, requisites: Requisites) {
        submitButtonState.onNext(RequestState.SUCCESS)
        // The account id is taken from the saved body, so the next screen loads the requisites
        // just saved.
        bankInfo = RequisitesBankInfo(bankInfo.bankType, bankInfo.connectedBankId, body.accountId)
        onSaveRequisites()
    }

    /**
     * Opens the requisites screen after saving
     */
    private fun onSaveRequisites() {
        router.replace(screens.template().showRequisites(bankInfo))
    }

    /**
     * Callback on requisites fetch success
     */
    private fun onRequisitesLoaded(requisites: Requisites) {
        requisitesSubject.onNext(requisites)
    }

    /**
     * Callback on requisites fetch failure
     */
    private fun onRequestError(error: Throwable) {
        // Code 3020 means the account has no requisites yet; it shows the empty state and not an
        // error dialog.
        if (error is BadRequestException && error.error?.code == EMPTY_REQUISITES_ERROR_CODE) {
            emptyRequisitesState.onNext(true)
        } else {
            showErrorDialog(error)
        }
    }

    /**
     * Creates labeling RequisitesRow instances from Requisites
     */
    private fun buildRequisitesRows(requisites: Requisites): List<RequisitesRow> = requisitesRowListBuilder.map(requisites)

    // endregion

    companion object {

        /** Refers to error of empty requisitions. */
        private const val EMPTY_REQUISITES_ERROR_CODE = 3020
    }
}
