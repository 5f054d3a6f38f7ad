/*
 * Downloads a bill PDF into the app cache, publishes its local path, and handles delete, share and
 * feedback-dialog actions for the bill screen. setInvoice must be called first, because it starts
 * the download and stores the invoice id that deleteBill reads. Calling deleteBill before that
 * fails on the uninitialized lateinit id. In demo mode, delete and share emit demoModeState
 * instead of acting. The path and feedback flag replay to late observers, while share requests are
 * one-shot.
 */
package com.teldevex.vtb.presentation.bills.billPdf.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import invoice.model.CreatedInvoice
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.di5.inject
import app.repository.FileRepository
import app.repository.FlagRepository
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class BillPdfViewModel(
    private val isCreateFlow: Boolean
) : BaseViewModel() {

    private lateinit var id: String

    private val repository: FileRepository by inject()
    private val feedbackRepository: FlagRepository by inject()

    val pdfFilePathSubject = BehaviorSubject.create<String>()
    val feedbackDialogState = BehaviorSubject.create<Boolean>()
    val pdfShareState = PublishSubject.create<Boolean>()

    /**
     * Each downloaded stream is written to a cache file, and its path is published or the error is
     * shown in a dialog. The subscription is also passed to unsubscribeOnCleared, which ties it to
     * the view model's lifetime.
     */
    private fun loadPdf(url: String, context: Context): Disposable {
        val subscription = repository.downloadFile(url)
            .map { inputStream -> savePdf(context, inputStream) }
            .ioToMainSingle()
            .withLoadingSingle(loaderViewState)
            .subscribe(
                { path -> pdfFilePathSubject.onNext(path) },
                { error -> onLoadPdfError(error) }
            )
        return unsubscribeOnCleared(subscription)
    }

    private fun savePdf(context: Context, inputStream: InputStream): String {
        // The millisecond timestamp gives every download its own name, such as bill<millis>.pdf,
        // so a new download does not overwrite an earlier file.
        val file = File(context.cacheDir, "bill${System.currentTimeMillis()}.pdf")
        inputStream.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4096)
                // Copies the stream in chunks of up to 4096 bytes until read returns a negative
                // value at the end of the stream.
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        // Path is returned only after both streams are closed, so observers get a complete file.
        return file.path
    }

    private fun onLoadPdfError(error: Throwable) {
        showErrorDialog(error)
    }

    fun deleteBill() {
        if (dataStash.isEnabled()) {
            demoModeState.onNext(true)
        } else {
            val subscription = repository.isAvailable(id)
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                    { bool -> onDeleteBillSuccess(bool) },
                    { error -> onDeleteBillError(error) }
                )
            unsubscribeOnCleared(subscription)
        }
    }

    private fun onDeleteBillSuccess(isAvailable: Boolean) {
        // On success the bill list replaces this screen. When the result is false, a generic error
        // dialog is shown with a bare Throwable.
        if (isAvailable) router.replace(screens.bills().list())
        else showErrorDialog(Throwable())
    }

    private fun onDeleteBillError(error: Throwable) {
        showErrorDialog(error)
    }

    fun sharePdf() {
        if (dataStash.isEnabled()) {
            demoModeState.onNext(true)
        } else {
            pdfShareState.onNext(true)
        }
    }

    fun setInvoice(invoice: CreatedInvoice, context: Context) {
        // A null invoiceUrl throws here before id is assigned, so a failed call leaves id
        // uninitialized.
        loadPdf(invoice.invoiceUrl!!, context)
        id = invoice.invoiceId
    }

    fun showFeedbackDialogIfNeed() {
        // The dialog is requested only when the feedback flag is enabled and this screen was
        // opened from the create flow; otherwise false is emitted.
        val isShow = feedbackRepository.isEnabled() && isCreateFlow
        feedbackDialogState.onNext(isShow)
    }

    /**
     * The factory passes the flag to the constructor by reflection. The requested class must have
     * a constructor that takes a single Boolean, or getConstructor throws.
     */
    class CreateFlowFactory(private val isCreateFlow: Boolean) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(Boolean::class.java).newInstance(isCreateFlow)
    }
}
