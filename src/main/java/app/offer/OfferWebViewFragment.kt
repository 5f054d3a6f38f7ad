/*
 * Shows a web page in a bottom sheet. newInstance stores the URL in the arguments, and
 * onCreateView inflates the layout. onViewCreated then configures the web view, loads the URL and
 * wires the back button to dismiss the sheet.
 */
package app.offer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseBottomSheetDialog2
import app.ui.callbacks.AppWebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.databinding.BottomFragmentWebviewBinding

class OfferWebViewFragment : BaseBottomSheetDialog2() {

    private val binding by viewBinding(BottomFragmentWebviewBinding::bind)

    companion object Factory {
        fun newInstance(url: String) =
            OfferWebViewFragment().apply {
                arguments = bundleOf("url" to url)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding delegate binds to this inflated view, so this layout must be the one
        // BottomFragmentWebviewBinding is generated from.
        return inflater.inflate(R.layout.bottom_fragment_webview, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.offerWebView.settings) {
            useWideViewPort = false
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        binding.offerWebView.webViewClient = AppWebViewClient(requireContext())

        // If the arguments or the "url" key are missing, no page is loaded and no error is raised.
        arguments?.getString("url")?.let {
            binding.offerWebView.loadUrl(it)
        }

        binding.offerWebView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            view.performClick()
        }

        binding.backButton.setOnClickListener { dismiss() }
    }
}
