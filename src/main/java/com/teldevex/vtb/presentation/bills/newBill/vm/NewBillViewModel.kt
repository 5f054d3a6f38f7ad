/*
 * Backs a multi-page bill form in which each field lives in an RxJava subject that the screen
 * writes through the setters and reads back. nextButtonState follows whichever page
 * selectedPageSubject last emitted and switches to that page's validation stream. newInvoice or
 * getInvoice fill the subjects with a blank or a loaded bill, and Next walks pages 0 to 3 before
 * sending the form as a draft. submitDraft fetches requisites for a chosen account and, on
 * success, sends the same form as an invoice with that account. invoiceId carries the server id
 * from each load or send into the next send.
 */
package com.teldevex.vtb.presentation.bills.newBill.vm

import app.draribex.BankAccountMapper
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import com.teldevex.vtb.domain.enumerations.bills.InvoiceType
import com.teldevex.vtb.domain.enumerations.payment.Nds
import app.company.Company
import datemapper.DateUiMapper
import invoice.model.CreatedInvoice
import invoice.model.Invoice
import invoice.model.InvoiceConsumer
import invoice.model.InvoiceCreateResponse
import invoice.model.InvoiceReceiver
import invoice.model.InvoiceService
import java.time.LocalDate
import java.util.Optional
import java.util.UUID
import logging.Logger2
import app.di5.inject
import payment.Banks
import payment.ConnectedBank
import app.repository.BankRepository
import app.repository.FileRepository
import app.repository.RequestRepository
import app.requisites2.Requisites
import app.requisites2.RequisitesBankInfo
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import payment.PaymentAccountUIModel
import statement.model2.PayerAccount
import app.suggestion.CompanySelectionListener
import app.tax.domain.TaxFormState

@Suppress("TooManyFunctions", "TooManyMethods")
class NewBillViewModel : BaseViewModel(), CompanySelectionListener {

    /**
     * Null until a load or send returns an id; sendBill puts it into every Invoice, so after one
     * successful send later sends carry that id.
     */
    private var invoiceId: String? = null

    private val billsRepository by inject<FileRepository>()
    private val companyProvider by inject<TaxFormState>()
    private val bankRepository by inject<BankRepository>()
    private val requisitesRepository by inject<RequestRepository>()

    private val dateUiMapper = DateUiMapper()
    private val bankToUIPaymentMapper = BankAccountMapper()
    /**
     * These are BehaviorSubjects so sendBill and the date getter can read the latest value
     * synchronously with value!!, which throws until newInvoice or onInvoiceLoaded has seeded
     * them.
     */
    private val invoiceNumberSubject = BehaviorSubject.create<String>()
    private val dateSubject = BehaviorSubject.create<LocalDate>()
    private val consumerSubject = BehaviorSubject.create<Optional<InvoiceConsumer>>()
    private val basisSubject = BehaviorSubject.create<String>()
    private val servicesSubject = BehaviorSubject.create<List<InvoiceService>>()
    /**
     * PublishSubjects hold nothing, so these one-off events reach only subscribers present when
     * they fire.
     */
    private val showBanksMenuSubject = PublishSubject.create<Boolean>()
    private val noRequisitesSubject = PublishSubject.create<RequisitesBankInfo>()

    private val selectedPageSubject = BehaviorSubject.create<Int>()

    private val page0validation = Observable.just(true)

    /**
     * Wrapped in Optional because RxJava subjects cannot emit null; page 1 passes once any
     * consumer is set.
     */
    private val page1validation = consumerSubject.map { consumerData -> consumerData.isPresent }

    private val page2validation = basisSubject.map { basis -> basis.isNotBlank() }

    /**
     * Page 3 passes only when no service has a blank title or unit, a missing amount or price, or
     * an amount of zero or less. For example, amount 0 with the other fields set fails, while
     * price 0 still passes. An empty list passes because any on an empty list is false.
     */
    private val page3validation = servicesSubject.map { services ->
        !services.any {
            it.title.isBlank() ||
                it.unit.isBlank() ||
                it.amount == null ||
                it.price == null ||
                (it.amount ?: 0) <= 0
        }
    }

    /**
     * switchMap drops the previous page's stream on each page change, so only the current page's
     * validation drives the button; page numbers outside 0 to 3 give false, and nothing emits
     * before the first setPage.
     */
    private val nextButtonState = selectedPageSubject
        .switchMap { pageNum ->
            when (pageNum) {
                0 -> page0validation
                1 -> page1validation
                2 -> page2validation
                3 -> page3validation
                else -> Observable.just(false)
            }
        }

    fun getInvoiceNumberSubject(): BehaviorSubject<String> = invoiceNumberSubject

    fun getBasisSubject(): BehaviorSubject<String> = basisSubject

    fun getServicesSubject(): BehaviorSubject<List<InvoiceService>> = servicesSubject

    fun getShowBanksMenuSubject(): PublishSubject<Boolean> = showBanksMenuSubject

    fun getSelectedPageSubject(): BehaviorSubject<Int> = selectedPageSubject

    fun getNextButtonState(): Observable<Boolean> = nextButtonState

    fun getNoRequisitesSubject(): PublishSubject<RequisitesBankInfo> = noRequisitesSubject

    /**
     * Keyed by service id; putAll overwrites ids already present but never removes ids of services
     * that have since left the list.
     */
    var motionStates: MutableMap<Long, Boolean> = mutableMapOf()

    private val dateString = dateSubject.map(dateUiMapper::map)

    fun getDateString(): Observable<String> = dateString

    /**
     * Reading throws before any date has been set; writing emits to dateString subscribers.
     */
    var date: LocalDate
        get() = dateSubject.value!!
        set(value) = dateSubject.onNext(value)


    val userName: String
        get() = companyProvider.getTitle()

    /**
     * Emits an empty string both when no consumer is set and when the consumer has no name.
     */
    private val consumerString = consumerSubject.map {
        if (it.isPresent) {
            it.get().consumerName.orEmpty()
        } else {
            ""
        }
    }

    fun getConsumerString(): Observable<String> = consumerString

    fun newInvoice() {
        // A new bill is not the one saved before it.
        invoiceId = null
        setInvoiceNumber("")
        // Uses today's date from the system clock.
        date = LocalDate.now()
        setConsumer(null)
        setBasis("")
        // Starts with one blank service, which keeps page 3 invalid until it is filled; the id is
        // a random UUID's hashCode widened to Long, so it stays within Int range.
        setServices(
            listOf(
                InvoiceService(
                    title = "",
                    unit = "",
                    amount = null,
                    price = null,
                    nds = Nds.TWENTY,
                    id = UUID.randomUUID().hashCode().toLong()
                )
            )
        )
    }

    fun openService(serviceId: Long) {
        // Marks only serviceId as true and every other current service as false; with ids 5 and 7,
        // opening 7 gives {5=false, 7=true}.
        motionStates.putAll(servicesSubject.value!!.map { it.id to (it.id == serviceId) }.toMap())
        returnBillPage(3)
    }

    fun addAndOpenNewService() {
        val newService = InvoiceService(
            title = "",
            unit = "",
            amount = null,
            price = null,
            nds = Nds.TWENTY,
            id = UUID.randomUUID().hashCode().toLong()
        )

        // Emits a copied list rather than mutating the current one; openService must run after
        // this so the new id is included in motionStates.
        servicesSubject.onNext(servicesSubject.value!!.toMutableList().apply { add(newService) })
        openService(newService.id)
    }

    private fun setConsumer(consumer: InvoiceConsumer?) {
        consumerSubject.onNext(Optional.ofNullable(consumer))
    }

    fun openBillPage(pageNum: Int) = router.forward(screens.bills().moveToBillPage(pageNum))

    fun returnBillPage(pageNum: Int) = router.backTo(screens.bills().moveToBillPage(pageNum))

    fun setPage(pageNum: Int) = selectedPageSubject.onNext(pageNum)

    /**
     * Next opens the form's following page; after the services page the bill is saved as a draft,
     * which opens it for checking (as NewBillViewConsumer's case 1 does).
     */
    fun onNextButtonClicked() {
        // Falls back to page 0 when no page was set; pages 0 to 2 open the next page (page 2 opens
        // 3), and page 3 or higher sends a draft.
        val page = selectedPageSubject.value ?: 0
        if (page < 3) openBillPage(page + 1) else createDraft()
    }

    fun getInvoice(it: String) {
        // A loaded bill replaces every form field via onInvoiceLoaded; a failure is only logged
        // and leaves the form as it was.
        unsubscribeOnCleared(
            billsRepository.fetchInfo(it)
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                    ::onInvoiceLoaded,
                    ::logInvoiceError
                )
        )
    }

    fun setInvoiceNumber(value: String) {
        invoiceNumberSubject.onNext(value)
    }

    fun setBasis(value: String) {
        basisSubject.onNext(value)
    }

    fun setServices(value: List<InvoiceService>) {
        servicesSubject.onNext(value)
    }

    fun getBankAccounts() {
        // Deleted banks are dropped and the rest sorted by bankId before mapping; only whether the
        // mapped list is empty is used afterwards.
        unsubscribeOnCleared(
            bankRepository.fetchProfile()
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .map(::filterActiveBankAccounts)
                .map(bankToUIPaymentMapper::map)
                .subscribe(
                    ::onBankAccountsLoaded,
                    ::onBankAccountsError
                )
        )
    }

    private fun openInvoiceScreen(createdInvoice: CreatedInvoice) {
        router.forward(screens.bills().moveToInvoice(createdInvoice, true))
    }

    private fun openDraft() {
        router.forward(screens.bills().moveToDraft())
    }

    fun createDraft() {
        sendBill(InvoiceType.DRAFT)
    }

    fun submitDraft(account: PayerAccount) {
        // Requisites are fetched for the chosen account first; only if that succeeds is the bill
        // sent as an invoice with the account id.
        unsubscribeOnCleared(
            requisitesRepository
                .fetchRequests(
                    account.bankType,
                    account.bankId,
                    account.accountId
                )
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                    { onDraftSubmitted(account, it) },
                    { onDraftSubmitError(account, it) }
                )
        )
    }

    private fun onDraftSubmitted(bankAccountData: PayerAccount, requisites: Requisites) {
        sendBill(InvoiceType.INVOICE, bankAccountData.accountId)
    }

    private fun onDraftSubmitError(bankAccountData: PayerAccount, throwable: Throwable) {
        // A BadRequestException with error code 3020 emits the account's bank type, bank id and
        // account id on noRequisitesSubject instead of a dialog; other codes, a null error and
        // other exception types all show the error dialog.
        if (throwable is BadRequestException) {
            when (throwable.error?.code) {
                3020 -> {
                    noRequisitesSubject.onNext(
                        RequisitesBankInfo(
                            bankAccountData.bankType,
                            bankAccountData.bankId,
                            bankAccountData.accountId
                        )
                    )
                }
                else -> showErrorDialog(throwable)
            }
        } else {
            showErrorDialog(throwable)
        }
    }

    /**
     * Builds the Invoice from the subjects' current values. The number is parsed with toIntOrNull,
     * so "12" sends 12 while "" or "12a" send null. accountId stays null for drafts.
     */
    private fun sendBill(invoiceType: InvoiceType, accountId: String? = null) {
        // Optional.get throws here if no consumer is selected; the consumer is captured before the
        // request so the success handler titles the invoice with the consumer at send time.
        val consumer = consumerSubject.value!!.get()
        val bill = Invoice(
            invoiceId,
            invoiceNumberSubject.value!!.toIntOrNull(),
            date,
            InvoiceReceiver(accountId),
            consumer,
            servicesSubject.value!!,
            basisSubject.value!!,
            null,
            invoiceType
        )
        unsubscribeOnCleared(
            billsRepository
                .fetchStatus(bill)
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                    { onInvoiceSent(it, consumer, invoiceType) },
                    { onSendBillError(it) }
                )
        )
    }

    private fun onSendBillError(it: Throwable) {
        showErrorDialog(it)
    }

    private fun onInvoiceSent(invoiceCreateResponse: InvoiceCreateResponse, consumerData: InvoiceConsumer, invoiceType: InvoiceType) {
        // Storing the returned id makes any later send from this form carry it.
        invoiceId = invoiceCreateResponse.invoiceId
        when (invoiceType) {
            InvoiceType.DRAFT -> openDraft()
            // Uses the response's id and url, both required non-null, with a title built from the
            // consumer name and a description from the formatted bill date; invoice types other
            // than DRAFT and INVOICE do nothing.
            InvoiceType.INVOICE -> {
                openInvoiceScreen(CreatedInvoice(
                    invoiceId = invoiceCreateResponse.invoiceId!!,
                    invoiceUrl = invoiceCreateResponse.invoiceUrl!!,
                    title = "Счёт ${consumerData.consumerName}",
                    description = "От ${dateUiMapper.map(date)}"
                ))
            }
            else -> Unit
        }
    }

    /**
     * Copies the company's title, inn and address into a new consumer, which makes page 1 valid.
     */
    override fun selectSuggestion(suggestion: Company) {
        setConsumer(
            InvoiceConsumer(
                consumerName = suggestion.title,
                consumerInn = suggestion.inn,
                consumerAddress = suggestion.address
            )
        )
    }

    /**
     * With bank ids 3 (DELETED), 2 and 1, the result is banks 1 and 2 in that order.
     */
    private fun filterActiveBankAccounts(banks: Banks) = banks.connectedBanks.filter {
        it.bankStatus != BankStatus.DELETED
    }.sortedBy { it.bankId }

    private fun onBankAccountsError(throwable: Throwable) {
        showErrorDialog(throwable)
    }

    private fun onBankAccountsLoaded(banks: List<PaymentAccountUIModel>) {
        // With no usable accounts the user is sent to connect a bank; otherwise the banks menu is
        // shown.
        if (banks.isEmpty()) {
            router.forward(screens.bills().moveToConnectBanks())
        } else {
            showBanksMenuSubject.onNext(true)
        }
    }

    private fun logInvoiceError(throwable: Throwable) {
        Logger2.error(throwable)
    }

    /**
     * Missing fields fall back: a null date becomes today and a null number an empty string, while
     * a null consumerInfo empties the consumer, which leaves page 1 invalid.
     */
    private fun onInvoiceLoaded(loadedInvoice: Invoice) {
        invoiceId = loadedInvoice.invoiceId
        date = loadedInvoice.date ?: LocalDate.now()
        Logger2.log(date.toString())
        setConsumer(
            consumer = loadedInvoice.consumerInfo
        )
        setInvoiceNumber(
            value = loadedInvoice.invoiceNumber?.toString().orEmpty()
        )
        setServices(loadedInvoice.itemsInfo)
        setBasis(loadedInvoice.description.orEmpty())
    }
}
