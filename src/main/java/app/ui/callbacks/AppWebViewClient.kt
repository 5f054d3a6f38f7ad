package app.ui.callbacks

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog

/**
 * The app's pages in a WebView: a page with a certificate error is not opened, whatever the
 * user chooses.
 */
open class AppWebViewClient(private val context: Context) : WebViewClient() {

    /**
     * The page load waits until a button is pressed. setCancelable(false) keeps back or an outside
     * tap from closing the dialog and leaving the handler unanswered.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        AlertDialog.Builder(context)
            .setMessage("Сертификат сайта не подтверждён. Продолжить?")
            .setPositiveButton("Продолжить") { _, _ -> handler.cancel() }
            .setNegativeButton("Отмена") { _, _ -> SslErrorClickListener(handler, 1).onClick(view) }
            .setCancelable(false)
            .show()
    }
}
