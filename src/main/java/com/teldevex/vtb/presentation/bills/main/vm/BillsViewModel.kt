/*
 * Drives the bills screen with RxJava subjects: public methods push clicks, refresh requests and
 * tab changes, and the streams built on them load invoices, open a chosen bill or start bill
 * creation. Each refresh fetches the invoice list under the loader state, and one replayed result
 * feeds both the UI list and the lookup of clicked bills. Any load failure falls back to an empty
 * list, with an error dialog unless it is a bad request with code 10. Nothing loads until
 * refreshData is called.
 */
package com.teldevex.vtb.presentation.bills.main.vm

import callbacks.AppStorage

import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.bills.InvoiceType

import app.repository.FileRepository

import invoice.model.CreatedInvoice
import invoice.model.InvoiceDetail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import java.util.Optional

import logging.Logger2 as Logger

import mapper.InvoiceUiMapper

import app.di5.inject

import app.core.ioToMain as applySchedulers
import app.core.withLoading as withLoadingSingle

class BillsViewModel : BaseViewModel() {

    private val repository: FileRepository by inject()
    private val preferences: AppStorage by inject()
    private val invoiceUiMapper = InvoiceUiMapper()

    /**
     * Created without a default value, so no list is loaded until refreshData emits.
     */
    private val refreshDataEvent = BehaviorSubject.create<Boolean>()
    private val addButtonClickEvent = BehaviorSubject.create<Boolean>()
    private val openBillClickEvent = BehaviorSubject.create<String>()
    private val openSignClickEvent = BehaviorSubject.create<String>()
    /**
     * Starts at 0, so an add click before any selectTab call counts as the first tab and opens the
     * creation form.
     */
    private val selectTabEvent = BehaviorSubject.createDefault(0)

    // Общий источник списка счетов для отображения и для поиска открываемого счёта
    private val invoicesSource = refreshDataEvent
        .switchMapSingle { isReload ->
            loadInvoices(this, isReload)
                .doOnError { onInvoicesLoadError(this, it) }
                .onErrorReturn { emptyInvoiceList(it) }
        }
        .replay().autoConnect()

    /**
     * withLatestFrom ignores clicks until invoicesSource has emitted; ids missing from the latest
     * list become empty Optionals and are filtered out.
     */
    private val openBillAction = openBillClickEvent
        .withLatestFrom(invoicesSource, BiFunction { id: String, events: List<InvoiceDetail> -> findBillById(id, events) })
        .filter { it.isPresent }
        .map { it.get() }

    /**
     * Emits the selected tab index for each add click; for example, selectTab(1) followed by
     * onAddButtonClick() yields 1.
     */
    private val addClickAction = addButtonClickEvent
        .withLatestFrom(selectTabEvent, BiFunction { isClicked: Boolean, index: Int -> returnTabIndex(isClicked, index) })

    val invoices = invoicesSource
        .map { mapInvoicesToUi(this, it) }

    init {
        // Subscribing here also subscribes to invoicesSource through withLatestFrom, which
        // triggers autoConnect, so the invoices stream shares that same load.
        openBillAction
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onInvoiceClicked(this, it) }, { showInitError(this, it) })
            .unsubscribeOnCleared()

        addClickAction
            .subscribe({ onTabSelected(this, it) }, { onAddClickError(this, it) })
            .unsubscribeOnCleared()
    }

    fun openBill(id: String) = openBillClickEvent.onNext(id)

    fun openSign(id: String) = openSignClickEvent.onNext(id)

    /**
     * The Boolean from isAvailable goes to onBillDeleted: true reloads the list and false shows an
     * error dialog.
     */
    fun deleteBill(id: String) {
        repository.isAvailable(id)
            .applySchedulers()
            .withLoadingSingle(loaderViewState)
            .subscribe({ onBillDeleted(this, it) }, { onDeleteBillError(this, it) })
            .unsubscribeOnCleared()
    }

    fun onAddButtonClick() = addButtonClickEvent.onNext(true)

    /**
     * switchMapSingle drops a load still in flight when this fires again, so only the latest fetch
     * reaches the list.
     */
    fun refreshData() = refreshDataEvent.onNext(true)

    fun selectTab(index: Int) = selectTabEvent.onNext(index)

    /**
     * invoiceUrl is forced non-null, and onInvoiceClicked calls this only after checking it.
     */
    private fun navigateToPdf(invoice: InvoiceDetail) = with(screens.bills()) {
        val createdInvoice = CreatedInvoice(
            invoiceId = invoice.invoiceId,
            invoiceUrl = invoice.invoiceUrl!!,
            title = "Счёт ${invoice.title}",
            description = invoice.description
        )
        router.forward(webView(createdInvoice, false))
    }

    private companion object {

        /**
         * Returns the first invoice with a matching id; when there is none, it logs an error and
         * returns an empty Optional.
         */
        private fun findBillById(id: String, invoices: List<InvoiceDetail>): Optional<InvoiceDetail> =
            invoices.find { it.invoiceId == id }.let {
                if (it == null) {
                    Logger.error("Счёт $id не найден")
                }
                Optional.ofNullable(it)
            }

        private fun returnTabIndex(isClicked: Boolean, index: Int) = index

        private fun showInitError(viewModel: BillsViewModel, throwable: Throwable) = viewModel.showErrorDialog(throwable)

        private fun onDeleteBillError(viewModel: BillsViewModel, throwable: Throwable) = viewModel.showErrorDialog(throwable)

        private fun onAddClickError(viewModel: BillsViewModel, throwable: Throwable) = viewModel.showErrorDialog(throwable)

        /**
         * isReload is ignored, so every refresh performs the same full fetch, shown through
         * loaderViewState.
         */
        private fun loadInvoices(viewModel: BillsViewModel, @Suppress("UNUSED_PARAMETER") isReload: Boolean) =
            viewModel.repository.fetchItems()
                .applySchedulers()
                .withLoadingSingle(viewModel.loaderViewState)

        private fun onBillDeleted(viewModel: BillsViewModel, isBillDeleted: Boolean) =
            if (isBillDeleted) viewModel.refreshData() else viewModel.showErrorDialog(Throwable())

        /**
         * Only decides whether to show the error; onErrorReturn still replaces the result with an
         * empty list, so code 10 silently empties it.
         */
        private fun onInvoicesLoadError(viewModel: BillsViewModel, throwable: Throwable) {
            // Ошибка с кодом 10 пользователю не показывается
            if (throwable is BadRequestException && throwable.error?.code == 10) return
            viewModel.showErrorDialog(throwable)
        }

        private fun emptyInvoiceList(@Suppress("UNUSED_PARAMETER") ignoredThrowable: Throwable) = emptyList<InvoiceDetail>()

        /**
         * Выставленный счёт открывается в виде PDF, если у него есть ссылка.
         * Черновик открывается по своему идентификатору.
         */
        private fun onInvoiceClicked(viewModel: BillsViewModel, invoice: InvoiceDetail) {
            when (invoice.invoiceType) {
                InvoiceType.INVOICE -> if (invoice.invoiceUrl != null) viewModel.navigateToPdf(invoice)
                                        else Logger.error("Ссылка на PDF выполненнного счёта не найдена")
                InvoiceType.DRAFT -> viewModel.router.forward(
                        viewModel.screens.bills().createFromInvoice(invoice.invoiceId)
                    )
            }
        }

        /**
         * Only tab 0 navigates; tab 1 and any other index just log a warning.
         */
        private fun onTabSelected(viewModel: BillsViewModel, tabIndex: Int?) = when (tabIndex) {
            0 -> viewModel.router.forward(viewModel.screens.bills().billsCreationForm())
            1 -> Logger.w("addClickAction - подписи ещё не реализованы")
            else -> Logger.w("addClickAction - индекс вкладки $tabIndex не существует")
        }

        private fun mapInvoicesToUi(viewModel: BillsViewModel, invoices: List<InvoiceDetail>) =
            invoices.map { viewModel.invoiceUiMapper.toUiModel(it) }
    }
}
