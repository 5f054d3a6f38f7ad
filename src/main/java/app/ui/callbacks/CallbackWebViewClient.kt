package app.ui.callbacks

import android.content.Context
import android.webkit.WebView

/**
 * The app's web client that also reports each page that has finished loading.
 */
open class CallbackWebViewClient(context: Context, private val loadFinishedCallback: () -> Unit) : AppWebViewClient(context) {

    /**
     * The parent's handling runs first; the callback always runs after it.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadFinishedCallback()
    }
}
