package com.teldevex.vtb.presentation.payment.ui.edit.vm

import app.company.Company
import app.payment3.PaymentMapper
import app.payment5.PaymentDetail
import app.payment5.PaymentResponse
import app.payment7.PaymentFormModel
import app.repository.PaymentRepository
import app.suggestion.CompanySelectionListener
import app.suggestion.RequisitesSelectionListener
import com.teldevex.vtb.R
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.model.PaymentEditMode
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectWithInfoFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectorFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import app.navigation.Navigator
import io.reactivex.subjects.BehaviorSubject
import menuitem.EditableItem
import app.di5.inject
import payment.BankUiModel
import io.reactivex.Single
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import statement.model.Payer
import logging.Logger2

class PaymentEditViewModel : BaseViewModel(), CompanySelectionListener, RequisitesSelectionListener {

    private val paymentRepository: PaymentRepository by inject()

    private val paymentDetailMapper = PaymentMapper()

    val submitButtonState = BehaviorSubject.createDefault(RequestState.INVISIBLE)

    private lateinit var payer: Payer
    lateinit var interactor: PaymentFormModel

    var paymentId: String? = null
    var currentPage: Int = 0
    var paymentType: PaymentType = PaymentType.PAY
    var editMode = PaymentEditMode.NEW
    var isPaymentCheckWasLaunched: Boolean = false


    val interactorInitSubject = BehaviorSubject.create<Boolean>()
    val fieldErrors = BehaviorSubject.create<Map<EditableItem, Int>>()

    fun setPayer(payer: Payer) {
        this.payer = payer
    }

    fun newPayment(paymentType: PaymentType) {
        // setPayer must be called first; payer is lateinit and this throws otherwise.
        interactor = PaymentFormModel(payer, paymentType, editMode)

        interactorInitSubject.onNext(true)
    }

    fun editPayment(id: String) {
        // Only a draft keeps its id, so that saving later updates that draft; in other modes the
        // fetched payment is saved as a new one.
        if (editMode == PaymentEditMode.DRAFT) {
            paymentId = id
        }
        // The fetched payment replaces the form in onPaymentReceived; interactorInitSubject fires
        // only after that, so the form should not be read before the signal.
        unsubscribeOnCleared(
            paymentRepository.fetchPaymentLimit(id, payer.bankType)
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                    { onPaymentReceived(it) },
                    { onErrorReceived(it) }
                )
        )
    }

    fun getScreenTitle() = interactor.titleRes

    /**
     * Get the map of fields and field values
     * @return a Pair<List<EditableItem>, Map<EditableItem, Any?>>
     * where first element is the list of payment fields items,
     * and second is a map containing the field data
     */
    fun getAllFields(): Pair<List<EditableItem>, Map<EditableItem, Any?>> {
        val fieldsList = interactor.form.allFields
        val fieldValuesMap = interactor.form.fieldValues

        return Pair(fieldsList, fieldValuesMap)
    }

    /**
     * Gets the payment field for pager current index
     * @return EditableItem - payment Field item
     */
    fun getCurrentField(): EditableItem = interactor.form.allFields[currentPage]

    /**
     * Get field value for a [PaymentSelectWithInfoFieldData] key if it is edited, or null if it is not
     */
    fun getSelectWithInfoFieldValue(key: PaymentSelectWithInfoFieldData): Int? {
        // The cast throws if the stored value is not an Int.
        return interactor.form.fieldValues[key] as Int?
    }

    /**
     * Get field value for a [PaymentChipFieldData] key if it is edited, or null if it is not
     */
    fun getEnumFieldValue(key: PaymentChipFieldData): Int? {
        return interactor.form.fieldValues[key] as Int?
    }

    /**
     * Get field value for a [PaymentSelectorFieldData] key if it is edited, or null if it is not
     */
    fun getSelectorFieldValue(key: PaymentSelectorFieldData): Int? {
        return interactor.form.fieldValues[key] as Int?
    }

    /**
     * Get field value for a [PaymentTextFieldData] key if it is edited, or empty string if it is not
     */
    fun getTextFieldValue(key: PaymentTextFieldData) =
        (interactor.form.fieldValues[key] ?: "") as String

    /**
     * Set text data for a [PaymentTextFieldData] key
     * works the same as [setFieldDataAndCheck]
     */
    fun setTextField(key: PaymentTextFieldData, value: String) {
        setFieldDataAndCheck(key, value)
    }

    /**
     * Set data for [key]
     */
    fun setFieldDataAndCheck(key: EditableItem, value: Any?) {
        interactor.setFieldValue(key, value)
        // Every edit rechecks completeness so the submit button state follows the form.
        checkFieldsCompletion()
    }

    /**
     * Get field data [Pair] for pager current index
     * @return [Pair], where first value is a field, second is its value
     */
    fun getFieldPair(): Pair<EditableItem, Any?> {
        val field = interactor.form.allFields[currentPage]
        val fieldValue = interactor.form.fieldValues[field]

        return Pair(field, fieldValue)
    }

    /**
     * Return the count of payment field items
     * @return Int - count of field items
     */
    fun getFieldsCount(): Int = interactor.form.allFields.size

    /**
     * Return the editor screen for the current position
     * @return [Navigator] for the current field
     */
    private fun getScreenForCurrentPosition(): Navigator {
        val currentField = getCurrentField()
        // Exact fields are matched before type checks, because TAX_PERIOD and DOCUMENT_DATE are
        // also PaymentTextFieldData and would otherwise open the plain text editor.
        return when {
            currentField == PaymentTextFieldData.TAX_PERIOD ->
                screens.editProvider.showTaxPeriodPicker()
            currentField == PaymentTextFieldData.DOCUMENT_DATE ->
                screens.editProvider.showDatePicker()
            currentField is PaymentSelectWithInfoFieldData ->
                screens.editProvider.showTaxPicker()
            currentField is PaymentTextFieldData ->
                screens.editProvider.showEditField()
            currentField is PaymentChipFieldData ->
                screens.editProvider.showPaymentPriority()
            currentField is PaymentSelectorFieldData ->
                screens.editProvider.showPaymentQueueNumber()
            else ->
                screens.editProvider.showEditField()
        }
    }

    /**
     * Marks the payment check as launched and opens the payment preview screen
     * @param paymentId - id of the payment
     * @param paymentDetail - payment data
     */
    private fun openNextPaymentFragment(paymentId: String, paymentDetail: PaymentDetail? = null) {
        // Set before navigating so that a return from preview and a new validation take the submit
        // branch in getPaymentSavingRequest.
        isPaymentCheckWasLaunched = true

        router.forward(
            screens.editProvider.openPaymentPreview(
                payer,
                paymentType,
                paymentId,
                paymentDetail,
            )
        )
    }

    private fun onPaymentReceived(paymentDetail: PaymentDetail) {
        // A new form replaces the old one, so earlier edits in this view model are lost.
        interactor = PaymentFormModel(payer, paymentDetail, editMode)

        interactorInitSubject.onNext(true)
    }

    private fun onErrorReceived(throwable: Throwable) {
        showErrorDialog(throwable)
    }

    /**
     * Opens the edit screen corresponding to current pager index
     * @param [position] - index of current pager page
     */
    fun openFieldFillScreen(position: Int) {
        this.currentPage = position

        router.forward(getScreenForCurrentPosition())
    }

    /**
     * Moves to the next field screen, or returns to the edit screen after the last field
     */
    fun showNextScreen() {
        // Example: with 5 fields, pages 0 to 3 move forward; on page 4 the flow returns to the
        // edit screen.
        if (currentPage < getFieldsCount() - 1) {
            currentPage++

            router.replace(getScreenForCurrentPosition())
        } else {
            backToEditScreen()
        }
    }

    /**
     * Closes corresponding editor fragment, returns to the payment edit fragment
     */
    fun backToEditScreen() {
        router.backTo(screens.editProvider.back())
    }

    fun validateFields() {
        // The button shows LOADING while saving; every outcome below moves it to IDLE or SUCCESS.
        submitButtonState.onNext(RequestState.LOADING)
        val errors = interactor.buildErrors()
        fieldErrors.onNext(errors)

        if (errors.isEmpty()) {
            Logger2.info("errors size = 0, ${interactor.buildPayment()}")
            if (paymentType == PaymentType.BILLING) {
                // BILLING skips saving and goes straight to preview, so paymentId must already be
                // set here; it is only set in DRAFT mode by editPayment or after a successful
                // save, otherwise this throws.
                openNextPaymentFragment(paymentId!!)
            } else {
                unsubscribeOnCleared(
                    getPaymentSavingRequest()
                        .ioToMainSingle()
                        .subscribe(
                            { onServerResponseReceived(it) },
                            { onServerErrorReceived(errors, it) }
                        )
                )
            }
        } else {
            // With local errors nothing is sent, and the button becomes usable again so the user
            // can correct fields.
            submitButtonState.onNext(RequestState.IDLE)
        }
    }

    private fun getPaymentSavingRequest(): Single<PaymentResponse> {
        val paymentData = interactor.buildPayment()

        // A payment already checked once is submitted under its existing id, but only for TINKOFF,
        // SBER and TOCHKA; every other bank, or a first check, goes through the create or update
        // path below.
        return if (!isPaymentCheckWasLaunched ||
            payer.bankType !in listOf(BankType.TINKOFF, BankType.SBER, BankType.TOCHKA)
        ) {
            when (editMode) {
                PaymentEditMode.NEW, PaymentEditMode.REPEAT ->
                    paymentRepository.fetchPaymentList(
                        bankId = payer.bankId,
                        accountId = payer.accountId,
                        bankType = payer.bankType,
                        paymentData = paymentData
                    )
                PaymentEditMode.DRAFT ->
                    paymentRepository.cancelPayment(
                        bankId = payer.bankId,
                        accountId = payer.accountId,
                        paymentId = paymentId!!,
                        paymentData = paymentData
                    )
            }
        } else {
            paymentRepository.submitPayment(
                bankId = payer.bankId,
                accountId = payer.accountId,
                paymentId = paymentId!!,
                paymentData = paymentData
            )
        }
    }

    private fun onServerResponseReceived(response: PaymentResponse) {
        submitButtonState.onNext(RequestState.SUCCESS)

        // Stored so that a later save after the check was launched submits this same payment
        // instead of creating another.
        paymentId = response.paymentId
        openNextPaymentFragment(
            paymentId = response.paymentId,
            paymentDetail = paymentDetailMapper.convert(response.payment)
        )
    }

    fun checkFieldsCompletion() {
        // A field counts as filled when it has any non-null value; an empty string counts as
        // filled.
        val areAllFieldsFilled = interactor.form.allFields.all { field ->
            interactor.form.fieldValues[field] != null
        }

        // Errors are shown only once every field has a value, so a partly filled form is not
        // flagged while the user is still typing.
        val stateToAccept = if (areAllFieldsFilled) {
            fieldErrors.onNext(interactor.buildErrors())
            RequestState.IDLE
        } else {
            // INVISIBLE hides submit until the form is complete.
            RequestState.INVISIBLE
        }

        submitButtonState.onNext(stateToAccept)
    }

    private fun onServerErrorReceived(errors: Map<EditableItem, Int>, throwable: Throwable) {
        submitButtonState.onNext(RequestState.IDLE)

        if (throwable is BadRequestException) {
            when (throwable.error?.code) {
                // Server code 4020 is shown as an error on the ACCOUNT field instead of a dialog,
                // merged with the local errors so they stay visible.
                4020 -> validateFieldsOnServer(errors)
                else -> showErrorDialog(throwable)
            }
        } else {
            showErrorDialog(throwable)
        }
    }

    private fun validateFieldsOnServer(errors: Map<EditableItem, Int>) {
            // The server error overrides any local error already stored for ACCOUNT, because the
            // right-hand map wins on duplicate keys.
            val updatedErrors = errors + (PaymentTextFieldData.ACCOUNT to R.string.payment_account_number_fz_error)
            fieldErrors.onNext(updatedErrors)
    }

    override fun selectSuggestion(suggestion: Company) {
        // Missing suggestion values are stored as empty strings, which count as filled in
        // checkFieldsCompletion.
        interactor.setFieldValue(PaymentTextFieldData.INN, suggestion.inn ?: "")
        interactor.setFieldValue(PaymentTextFieldData.RECEIVER, suggestion.title ?: "")
        interactor.setFieldValue(PaymentTextFieldData.KPP, suggestion.kpp ?: "")
        interactor.setFieldValue(PaymentTextFieldData.OKTMO, suggestion.oktmo ?: "")

        // Throws if the selected company has no companyType.
        interactor.form.setCompanyType(suggestion.companyType!!)

        checkFieldsCompletion()

        // After a suggestion is picked, the editor for the current page opens again so the filled
        // values are shown.
        router.forward(getScreenForCurrentPosition())
    }

    override fun selectSuggestion(suggestion: BankUiModel) {
        interactor.setFieldValue(PaymentTextFieldData.RECEIVER_BANK, suggestion.bankName)
        interactor.setFieldValue(PaymentTextFieldData.BIC, suggestion.bic)
        interactor.setFieldValue(PaymentTextFieldData.CORR_ACCOUNT, suggestion.corrNumber)

        checkFieldsCompletion()

        router.forward(getScreenForCurrentPosition())
    }

    /**
     * Suggestions are offered only when the form requires a KPP.
     */
    fun isSuggestionsAllowed(): Boolean = interactor.form.isKppRequired()
}
