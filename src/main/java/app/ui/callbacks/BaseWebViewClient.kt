package app.ui.callbacks

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's web pages' client: [onPageLoaded] runs whenever a page has finished loading (the
 * screens hide their loader then).
 */
open class BaseWebViewClient(val context: Context, private val onPageLoaded: () -> Unit) : WebViewClient() {

    /**
     * WebView may call this more than once for one screen, so onPageLoaded must be harmless to run
     * repeatedly.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoaded()
    }
}
