/*
 * Runs the check step of a payment: it shows either a saved payment (paymentDetail) or a task's
 * tax (tax), publishes status, detail rows, screen title and submit-button state through Rx
 * subjects, and routes the action button to adding a bank, choosing an account or paying.
 * Assigning paymentDetail republishes everything at once; assigning a non-null tax first loads the
 * connected banks, which set the button mode and then republish. Paying may check the bank session
 * first, then builds a request variant from paymentType, sends it and routes to a result screen,
 * while a payment past its draft states gets a new draft instead. payer is lateinit and is read by
 * most steps, so it must be assigned (or filled from a single connected account) before them.
 */
package com.teldevex.vtb.presentation.payment.ui.check.viewmodel

import android.annotation.SuppressLint
import payment.ConnectedBank
import payment.PaymentAccountUIModel
import com.teldevex.vtb.R
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.model.PaymentEditMode
import app.company.Company
import app.ui.BaseBottomSheetDialog
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.payment7.PaymentFormModel
import app.tax.domain.TaxDataSource
import app.tax.domain.TaxFormState
import app.tax.domain.TaxViewModelContract
import logging.Logger
import app.payment3.PaymentMapper
import app.di5.inject
import statement.model.Payer
import app.payment6.BasePayment
import app.payment5.PaymentDetail
import com.teldevex.vtb.domain.enumerations.payment.Nds
import app.payment5.PaymentResponse
import app.repository.BankRepository
import app.repository.PaymentRepository
import app.tax.Tax
import app.payment.presentation.PaymentCheckMapper
import app.payment.presentation.PaymentDetailsMapper
import app.payment.presentation.PaymentItemsMapper
import app.payment.presentation.PaymentStatusPairMapper
import app.payment.presentation.ShortPaymentDetailsMapper
import app.payment.presentation.model.DetailItem
import app.payment.presentation.model.PaymentCheckTexts

/**
 * Verification of payment for all pages and types.
 *
 * Depending on taskPayment or paymentId and [paymentType], different dialogs are displayed and different flows of events are launched
 *
 * @property isFromTaskPayment flag is payment have relation to task
 */
class PaymentCheckViewModel : BaseViewModel() {

    /**
     * Only loadTaxes is used from paymentInteractor, to send the built payment;
     * bankAccountsInteractor loads the connected banks and maps them to accounts; companyProvider
     * supplies the company whose details gate the action button.
     */
    private val paymentInteractor: TaxViewModelContract by inject()
    private val bankAccountsInteractor: TaxDataSource by inject()
    private val companyProvider: TaxFormState by inject()
    private val paymentRepository: PaymentRepository by inject()
    private val bankRepository: BankRepository by inject()
    private val paymentDetailMapper = PaymentMapper()
    private val buttonTitleMapper = PaymentStatusPairMapper()
    private val screenTitleMapper = PaymentCheckMapper()

    /**
     * Resolved on first use, so paymentType must already be set when initPaymentInfo first runs;
     * later changes to paymentType do not swap the mapper. TAX_TASK and TAX_PAY get the short row
     * mapper, every other type gets the full one.
     */
    private val paymentRowUiMapper: PaymentItemsMapper by lazy {
        when (paymentType) {
            PaymentType.TAX_TASK,
            PaymentType.TAX_PAY -> ShortPaymentDetailsMapper()
            else -> PaymentDetailsMapper()
        }
    }
    //data
    lateinit var payer: Payer
    /**
     * Chooses the source everywhere: true means the tax and taskId drive the screen, false means
     * paymentDetail and paymentId do.
     */
    var isFromTaskPayment = false
    var paymentId: String = ""
    var taskId: String = ""
    var paymentType: PaymentType = PaymentType.PAY
    /**
     * Every assignment, null included, reruns initPaymentInfo; with a null value and
     * isFromTaskPayment false nothing is published.
     */
    var paymentDetail: PaymentDetail? = null
        set(value) {
            field = value
            initPaymentInfo()
        }
    var needMakeNewPayment = false

    //UI observables
    val repeatPaymentEvent = BehaviorSubject.create<Pair<Payer, String>>()
    /**
     * Starts INVISIBLE and stays so until initPaymentInfo or a failed bank load sets it.
     */
    val submitButtonState = BehaviorSubject.createDefault(RequestState.INVISIBLE)
    val dialogsSubject = BehaviorSubject.create<BaseBottomSheetDialog>()
    val paymentInfo = BehaviorSubject.create<List<DetailItem>>()
    val paymentStatus = BehaviorSubject.createDefault(PaymentStatus.CREATED)
    /**
     * Starts as PAY, so without a loaded bank list the action button starts the payment; only the
     * tax path loads banks and switches it to ADD_BANK or OPEN_BANK_DIALOG.
     */
    private val paymentButtonStatus = BehaviorSubject.createDefault(PaymentButtonStatus.PAY)
    val noBankForPaymentEvent = PublishSubject.create<Boolean>()
    val showPaymentBankAccountMenuSubject = PublishSubject.create<Pair<Payer, String>>()
    /**
     * Both sources have defaults, so a title is emitted at once and again on each change of
     * either. In PAY mode a DRAFT, DRAFT_V3 or CREATED status gives the sign title and any other
     * status, e.g. COMPLETE, the repeat title; the two bank modes always give the sign title.
     */
    val buttonTitle: Observable<String> = Observable.combineLatest(
        paymentStatus,
        paymentButtonStatus,
        BiFunction { pStatus: PaymentStatus, pButtonStatus: PaymentButtonStatus ->
            when (pButtonStatus) {
                PaymentButtonStatus.PAY -> {
                    buttonTitleMapper.context.getString(
                        when (pStatus) {
                            PaymentStatus.DRAFT, PaymentStatus.DRAFT_V3, PaymentStatus.CREATED -> R.string.payment_sign_button_title
                            else -> R.string.payment_repeat_button_title
                        }
                    )
                }
                PaymentButtonStatus.ADD_BANK, PaymentButtonStatus.OPEN_BANK_DIALOG -> {
                    buttonTitleMapper.context.getString(
                        R.string.payment_sign_button_title
                    )
                }
            }
        })

    val screenTitle = BehaviorSubject.create<PaymentCheckTexts>()

    /**
     * Each non-null assignment reloads the bank list, which then republishes the screen; a null
     * value is stored without any loading.
     */
    var tax: Tax? = null
        set(value) {
            field = value
            if (value != null) {
                getBankList()
            }
        }
    /**
     * Holds the last loaded list; it is cleared and refilled on each load, never appended to.
     */
    private val bankList: MutableList<ConnectedBank> = mutableListOf()

    // if true, need validate session
    var needCheckSession = true

    /**
     * Switches the shared demo-mode state on.
     */
    fun handleDemo() {
        demoModeState.onNext(true)
    }

    /**
     * Both guards block the action when no company, or no company type, is available, and each
     * shows its own error text.
     */
    fun onActionButtonClick() {
        val details = companyProvider.getDetails()
        // Both checks are skipped when dataStash.isEnabled() is true, so details can still be
        // null below and composeEmptyPayer falls back to empty fields and SELF_EMPTY defaults.
        if (details == null && !dataStash.isEnabled()) {
            showErrorString("У вас не подключена компания")
            return
        }
        if (details?.companyType == null && !dataStash.isEnabled()) {
            showErrorString("У вас не выбран тип компании, обратитесь в чат")
            return
        }
        // The subject is created with a default, so !! always has a value to read here.
        when (paymentButtonStatus.value!!) {
            PaymentButtonStatus.PAY -> startPayment()
            PaymentButtonStatus.ADD_BANK -> noBankForPaymentEvent.onNext(true)
            PaymentButtonStatus.OPEN_BANK_DIALOG -> {
                // Sends a payer built only from company data, with empty account fields, together
                // with taskId, for the account menu to complete.
                showPaymentBankAccountMenuSubject.onNext(
                    Pair(
                        composeEmptyPayer(
                            accountDTO = null,
                            company = details
                        ),
                        taskId
                    )
                )
            }
        }
    }


    /**
     * Missing data becomes empty strings or defaults: with a null account and a company titled
     * "A", the payer is named "A" with empty accountId, accountNumber, bankName and bankId and the
     * VTB bank type; a null company also gives SELF_EMPLOYED.
     */
    private fun composeEmptyPayer(
        accountDTO: PaymentAccountUIModel?,
        company: Company?
    ) =
        Payer(
            name = company?.title ?: "",
            address = company?.address ?: "",
            accountId = accountDTO?.accountId ?: "",
            accountNumber = accountDTO?.accountNumberFull ?: "",
            bankName = accountDTO?.bankName ?: "",
            bankId = accountDTO?.bankId ?: "",
            bankType = accountDTO?.bankType ?: BankType.VTB,
            companyType = company?.companyType ?: CompanyType.SELF_EMPLOYED
        )

    /**
     * Does nothing when paymentDetail is null. Otherwise it rebuilds the payment in REPEAT mode
     * from the current payer and paymentDetail, sends it, and on success replaces the root with
     * the new payment's detail screen, using the paymentId and payment from the response; on
     * failure the button returns to IDLE and an error is shown.
     */
    @SuppressLint("CheckResult")
    private fun createPaymentDraft() {
        if (paymentDetail != null) {
            submitButtonState.onNext(RequestState.LOADING)
            val paymentModel = PaymentFormModel(payer, paymentDetail!!, PaymentEditMode.REPEAT)
            unsubscribeOnCleared(
                paymentRepository.fetchPaymentList(
                    payer.bankId,
                    payer.accountId,
                    payer.bankType,
                    paymentModel.buildPayment()
                )
                    .ioToMainSingle()
                    .subscribe({
                        submitButtonState.onNext(RequestState.SUCCESS)
                        router.replaceRoot(
                            screens.payment()
                                .showPaymentDetail(
                                    payer,
                                    paymentType,
                                    it.paymentId,
                                    paymentDetailMapper.map(it.payment)
                                )
                        )
                    }, {
                        submitButtonState.onNext(RequestState.IDLE)
                        showErrorDialog(it)
                    })
            )
        }
    }

    /**
     * Checks whether the bank session of the payer is still active.
     */
    @SuppressLint("CheckResult")
    private fun checkSessionStatus() {
        // The Boolean result goes to onSessionStatusReceived, where true means the session is
        // active.
        unsubscribeOnCleared(
            bankRepository.isActive(payer.bankId)
                .ioToMainSingle()
                .subscribe(
                    { onSessionStatusReceived(it) },
                    { onSessionStatusFailed(it) }
                )
        )
    }


    @SuppressLint("CheckResult")
    private fun getBankList() {
        // The shared loader state is shown while the connected banks load.
        val itemLoader =
            bankAccountsInteractor.observeTaxes()
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
        unsubscribeOnCleared(
            itemLoader.subscribe({ onBankListLoaded(it) }, { onBankListFailed(it) })
        )
    }

    /**
     * The list must be refilled before both init calls, since each reads bankList through
     * mapTaxes.
     */
    private fun onBankListLoaded(bankDTOList: List<ConnectedBank>) {
        bankList.clear()
        bankList.addAll(bankDTOList)
        initPaymentButton()
        initPaymentInfo()
    }

    /**
     * Hides the submit button, because without banks there is no account to pay from.
     */
    private fun onBankListFailed(e: Throwable) {
        showErrorDialog(e)
        submitButtonState.onNext(RequestState.INVISIBLE)
    }

    /**
     * Shows the add-bank button when no account is available, otherwise the bank selection dialog button.
     */
    private fun initPaymentButton() {

        // Counts accounts rather than banks, so banks that map to no accounts also lead to
        // ADD_BANK.
        when (bankAccountsInteractor.mapTaxes(bankList).isEmpty()) {
            true -> paymentButtonStatus.onNext(PaymentButtonStatus.ADD_BANK)
            false -> paymentButtonStatus.onNext(PaymentButtonStatus.OPEN_BANK_DIALOG)
        }
    }

    /**
     * Publishes the status, rows and title of the payment or the tax and sets the submit button state from them.
     */

    private fun initPaymentInfo() {
        // The saved payment's path; any tax is ignored while isFromTaskPayment is false.
        if (!isFromTaskPayment) {
            paymentDetail?.let { details ->
                paymentStatus.onNext(details.paymentStatus)
                paymentInfo.onNext(paymentRowUiMapper.buildDetails(details))
                screenTitle.onNext(screenTitleMapper.convert(details))

                when (details.paymentStatus) {
                    PaymentStatus.CREATED -> {
                        // Reads payer, so payer must be assigned before paymentDetail on this
                        // path.
                        when (payer.bankType) {
                            // Для TINKOFF, SBER и TOCHKA кнопка отправки платежа скрыта
                            BankType.TINKOFF, BankType.SBER, BankType.TOCHKA -> {
                                submitButtonState.let { it.onNext(RequestState.INVISIBLE) }
                            }
                            else -> {
                                // For a CREATED payment only PAY and FIZ show the button; e.g. a
                                // CREATED BILLING payment keeps it hidden.
                                if (paymentType == PaymentType.PAY || paymentType == PaymentType.FIZ) {
                                    submitButtonState.onNext(RequestState.IDLE)
                                } else {
                                    submitButtonState.onNext(RequestState.INVISIBLE)
                                }
                            }
                        }

                    }
                    // Unsent or failed payments keep the button enabled so they can be signed or
                    // retried.
                    PaymentStatus.DRAFT_V3, PaymentStatus.DRAFT, PaymentStatus.BANK_WAITING, PaymentStatus.SMS_INCORRECT, PaymentStatus.ERROR, PaymentStatus.NOT_ENOUGH_MONEY -> {
                        submitButtonState.onNext(RequestState.IDLE)
                    }
                    // A completed PAY or FIZ payment keeps the button, whose title then reads as a
                    // repeat.
                    PaymentStatus.COMPLETE -> {
                        if (paymentType == PaymentType.PAY || paymentType == PaymentType.FIZ) {
                            submitButtonState.onNext(RequestState.IDLE)
                        } else {
                            submitButtonState.onNext(RequestState.INVISIBLE)
                        }
                    }
                    else -> submitButtonState.onNext(RequestState.INVISIBLE)
                }
            }
        } else {
            // The tax path reads the bank list, so it is rerun once banks load.
            tax?.also { taxDetail ->
                val connectedBankList = bankAccountsInteractor.mapTaxes(bankList)
                val company = companyProvider.getDetails()
                // Exactly one account plus a typed company selects that account automatically and
                // attaches the payer to the tax; with zero or several accounts payer is left as it
                // was, for the account menu to fill.
                if (connectedBankList.size == 1 && company != null && company.companyType != null) {
                    payer = composeEmptyPayer(connectedBankList[0], company)
                    taxDetail.details = payer
                }

                paymentStatus.onNext(taxDetail.status)
                // Rows and title come from the same conversion of the tax, so both show the same
                // fields.
                paymentInfo.onNext(paymentRowUiMapper.buildDetails(asPaymentDetail(taxDetail)))
                screenTitle.onNext(screenTitleMapper.convert(asPaymentDetail(taxDetail)))

                // Only COMPLETE, PROCESSING and CHECKING_IN_BANK hide the button; every other tax
                // status, e.g. ERROR, leaves it enabled.
                when (taxDetail.status) {
                    PaymentStatus.COMPLETE -> submitButtonState.onNext(RequestState.INVISIBLE)
                    PaymentStatus.PROCESSING -> submitButtonState.onNext(RequestState.INVISIBLE)
                    PaymentStatus.CHECKING_IN_BANK -> submitButtonState.onNext(RequestState.INVISIBLE)
                    else -> submitButtonState.onNext(RequestState.IDLE)
                }
            }
        }
    }

    /**
     * The tax's fields as a payment's, the form that the rows and title mappers read (its payer
     * once one is chosen, its document date as the date).
     */
    private fun asPaymentDetail(tax: Tax) = with(tax) {
        // Arguments are positional, so their order must follow the PaymentDetail constructor; the
        // tax has no value for the fixed empty string, the nulls or the NONE tax rate.
        PaymentDetail(
            amount, getPayerName(), "", getAccount(), payerBankName.orEmpty(), payerBankBic.orEmpty(), payerKpp,
            receiverBankBic.orEmpty(), receiverBankCorrNumber.orEmpty(), receiverBankName.orEmpty(),
            receiverAccountNumber.orEmpty(), receiverName.orEmpty(), inn.orEmpty(), null, paymentPurpose.orEmpty(),
            Nds.NONE, toReceipt(), status, paymentType, null, docDateEpoch, null, null, errorMessage
        )
    }

    /**
     * Only the VTB bank type forwards to the repeat-transfer screen with needCheckSession. Any
     * other type then branches on payer.bankType: the three redirect types replace the root with a
     * filtered payment list, which needs a non-null paymentStatus, and all remaining types forward
     * to the payment screen by paymentId.
     */
    private fun openSentPaymentScreen(
        bankType: BankType,
        paymentStatus: PaymentStatus?,
        needCheckSession: Boolean = true
    ) {
        Logger.debug("Bank type: $bankType")
        Logger.debug("PaymentId: $paymentId")
        Logger.debug("TaskId: $taskId")
        if (bankType == BankType.VTB) {

            router.forward(
                screens.payment().repeatTransfer(
                    paymentId,
                    paymentType,
                    isFromTaskPayment,
                    needCheckSession
                )
            )

        } else {
            when (payer.bankType) {
                BankType.TINKOFF, BankType.SBER, BankType.TOCHKA ->
                    router.replaceRoot(
                        screens.payment().filterPayments(
                            paymentType, isFromTaskPayment, bankType, paymentStatus!!
                        )
                    )
                else -> router.forward(
                    screens.payment().openPaymentByIdScreen(
                        paymentId,
                        paymentType,
                        isFromTaskPayment
                    )
                )
            }
        }
    }


    /**
     * Sends the payment request and opens the sent payment screen on success.
     *
     * For banks with a redirect the "Sign" button shows the loading state meanwhile.
     */
    @SuppressLint("CheckResult")
    private fun startProceedPayment() {
        Logger.debug("needCheckSession: $needCheckSession")

        // The request variant follows paymentType: TAX_TASK and SALARY send a task payment by
        // taskId, while PAY and FIZ send a request by paymentId. TAX_PAY sends a task payment only
        // when it comes from a task, and BILLING sends a command by paymentId. isInternal is true
        // only for the three redirect bank types.
        val payment = when (paymentType) {
            PaymentType.TAX_TASK,
            PaymentType.SALARY -> {
                BasePayment.TaskPayment(
                    taskId = taskId,
                    accountId = payer.accountId,
                    bankType = payer.bankType,
                    connectedBankId = payer.bankId,
                    isInternal = payer.bankType == BankType.TINKOFF || payer.bankType == BankType.SBER || payer.bankType == BankType.TOCHKA,
                    paymentType = paymentType
                )
            }
            PaymentType.TAX_PAY -> {
                if (!isFromTaskPayment) {
                    BasePayment.PaymentByIdRequest(
                        paymentId = paymentId,
                        bankType = payer.bankType,
                        connectedBankId = payer.bankId,
                        isInternal = payer.bankType == BankType.TINKOFF || payer.bankType == BankType.SBER || payer.bankType == BankType.TOCHKA,
                        paymentType = paymentType
                    )
                } else {
                    BasePayment.TaskPayment(
                        taskId = taskId,
                        accountId = payer.accountId,
                        bankType = payer.bankType,
                        connectedBankId = payer.bankId,
                        isInternal = payer.bankType == BankType.TINKOFF || payer.bankType == BankType.SBER || payer.bankType == BankType.TOCHKA,
                        paymentType = paymentType
                    )
                }
            }
            PaymentType.PAY, PaymentType.FIZ -> {
                BasePayment.PaymentByIdRequest(
                    paymentId = paymentId,
                    bankType = payer.bankType,
                    connectedBankId = payer.bankId,
                    isInternal = payer.bankType == BankType.TINKOFF || payer.bankType == BankType.SBER || payer.bankType == BankType.TOCHKA,
                    paymentType = paymentType
                )
            }
            PaymentType.BILLING -> {
                BasePayment.PaymentByIdCommand(
                    paymentId = paymentId,
                    bankType = payer.bankType,
                    connectedBankId = payer.bankId,
                    isInternal = payer.bankType == BankType.TINKOFF || payer.bankType == BankType.SBER || payer.bankType == BankType.TOCHKA,
                    paymentType = paymentType
                )
            }
        }
        //disable the "Sign" button
        if (payer.bankType == BankType.TINKOFF || payer.bankType == BankType.SBER || payer.bankType == BankType.TOCHKA) {

            submitButtonState.onNext(RequestState.LOADING)
        }
        // The response goes to onProceedPaymentSucceeded, any error to onProceedPaymentFailed.
        unsubscribeOnCleared(
            paymentInteractor.loadTaxes(payment)
                .ioToMainSingle()
                .subscribe({ onProceedPaymentSucceeded(it) }, { onProceedPaymentFailed(it) })
        )
    }

    /**
     * A task payment starts with only taskId, so the paymentId from the response is stored before
     * the next screen reads it.
     */
    private fun onProceedPaymentSucceeded(f: PaymentResponse) {
        if (isFromTaskPayment) {
            paymentId = f.paymentId
        }
        submitButtonState.onNext(RequestState.SUCCESS)
        Logger.debug("needCheckSession: $needCheckSession")

        openSentPaymentScreen(payer.bankType, f.paymentStatus, needCheckSession)
    }

    /**
     * The button is re-enabled first. A BadRequestException with code 500 opens the not-allowed
     * screen and one with another code shows a dialog; other errors are only logged.
     */
    private fun onProceedPaymentFailed(e: Throwable) {
        submitButtonState.onNext(RequestState.IDLE)
        if (e is BadRequestException)
            when (e.error?.code) {
                500 -> {
                    router.forward(screens.payment().openNotAllowedScreen())
                }
                else -> showErrorDialog(e)
            }
        Logger.log("confirm payment with sms error: ${e.message}")
    }

    /**
     * If the session is not valid -> update it.
     * If the session is valid - proceed pay
     */
    private fun onSessionStatusReceived(t: Boolean) {
        if (t)
            startProceedPayment()
        else {
            // Cleared before the session update screen opens, so the next startPayment on this
            // instance skips the check and proceeds.
            needCheckSession = false
            Logger.debug("needCheckSession: $needCheckSession")
            openUpdateSessionScreen()

        }
    }

    /**
     * Handles failures the same way as onProceedPaymentFailed, but logs them at debug level.
     */
    private fun onSessionStatusFailed(e: Throwable) {
        submitButtonState.onNext(RequestState.IDLE)
        if (e is BadRequestException)
            when (e.error?.code) {
                500 -> {
                    router.forward(screens.payment().openNotAllowedScreen())
                }
                else -> showErrorDialog(e)
            }
        Logger.debug("confirm payment with sms error: ${e.message}")
    }

    /**
     * Needs a screen title already published by initPaymentInfo, since both the title and the
     * subtitle are read with !!.
     */
    fun openUpdateSessionScreen() {
        router.forward(
            screens.payment().submitPayment(
                payer.bankId,
                screenTitle.value!!.title,
                this.screenTitle.value!!.subtitle,
                paymentId,
                paymentType,
                isFromTaskPayment
            )
        )

    }

    /**
     * Creates a new draft for a payment that was already sent, otherwise checks the VTB session or proceeds with the payment.
     */
    fun startPayment() {
        // Task payments skip the status check and always proceed, checking the session first only
        // for the VTB bank type while needCheckSession is true.
        if (isFromTaskPayment) {
            Logger.debug("needCheckSession: $needCheckSession")
            if (payer.bankType == BankType.VTB && needCheckSession) checkSessionStatus()
            else startProceedPayment()
        } else {
            // For example, an ERROR payment goes to createPaymentDraft, while a CREATED payment
            // paid from a VTB account, with needCheckSession true, checks the session first.
            when (paymentStatus.value) {
                PaymentStatus.CREATED,
                PaymentStatus.DRAFT,
                PaymentStatus.DRAFT_V3 ->
                    {
                        Logger.debug("needCheckSession: $needCheckSession")
                        if (payer.bankType == BankType.VTB && needCheckSession) checkSessionStatus()
                        else startProceedPayment()
                    }
                else -> createPaymentDraft()
            }
        }
    }

    override fun onBackPressed() {
        // Each listed type goes back; a type missing from this list would do nothing on back.
        when (paymentType) {
            PaymentType.TAX_TASK,
            PaymentType.SALARY,
            PaymentType.TAX_PAY,
            PaymentType.PAY,
            PaymentType.FIZ,
            PaymentType.BILLING -> router.goBack()
        }
    }

    override fun onCleared() {
        super.onCleared()
        Logger.debug("ViewModel DESTROYED")
    }


    /**
     * Button modes: PAY starts the payment, ADD_BANK asks for a bank to be connected, and
     * OPEN_BANK_DIALOG opens the account menu.
     */
    enum class PaymentButtonStatus {
        OPEN_BANK_DIALOG, PAY, ADD_BANK
    }
}
