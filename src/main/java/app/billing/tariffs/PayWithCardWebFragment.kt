/*
 * Loads a card payment page, passed as an argument, in a WebView and ends the flow by returning to
 * the personal account screen. onViewCreated shows a loader, installs a client whose load-finished
 * callback hides it, enables the page's scripting and layout settings, then loads the URL. The
 * client watches navigations, and a request to the shop host sends the router back. The system
 * back press takes the router back to the same screen.
 */
package app.billing.tariffs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.ui.BaseKoinFragment
import app.ui.callbacks.CallbackWebViewClient
import app.ui.callbacks.InsetsExtensions
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.old_billing.databinding.OldFragmentPayWithCardWebBinding

internal class PayWithCardWebFragment : BaseKoinFragment(R.layout.old_fragment_pay_with_card_web) {

    private val binding: OldFragmentPayWithCardWebBinding by viewBinding(OldFragmentPayWithCardWebBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsExtensions.applyInsets(binding.billingWebRoot)

        // A missing argument gives an empty URL, which is loaded as it stands.
        val billingUrl: String = requireArguments().getString(BILLING_URL) ?: ""

        // Shown before the client is installed, so the loader is up for the whole first load until
        // the callback below hides it.
        setLoaderVisible(true)

        binding.billingWebView.webViewClient = PayWebViewClient(requireContext()) {
            setLoaderVisible(false)
        }

        // Script and DOM storage are on for the payment page to run; wide viewport with overview
        // mode scales the page to fit the screen width.
        binding.billingWebView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        binding.billingWebView.loadUrl(billingUrl)
    }

    /**
     * Only acts while the fragment is resumed; a callback arriving at any other time leaves the
     * loader's visibility unchanged.
     */
    private fun setLoaderVisible(visible: Boolean) {
        if (isResumed) {
            binding.webLoader.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returning true consumes the back press, so the WebView's own page history is never walked
     * back.
     */
    override fun onBackPressed(): Boolean {
        router.backTo(screens.billing().personalAccount())
        return true
    }

    private inner class PayWebViewClient(
        context: Context,
        loadFinishedCallback: () -> Unit
    ) : CallbackWebViewClient(context, loadFinishedCallback) {

        /**
         * The check is a substring test, so any host containing the text matches, e.g.
         * "pay.shop.example.com" as well as "shop.example". After routing back it returns false,
         * which lets the WebView go on to load that URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A redirect back to the app's own host ends the payment flow
            if (request?.url?.host?.contains("shop.example") == true) {
                router.backTo(screens.billing().personalAccount())
                return false
            }

            // Every other navigation is left to the base client's handling.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object {
        const val BILLING_URL = "BILLING_URL"
    }
}
