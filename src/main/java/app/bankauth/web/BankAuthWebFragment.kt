/*
 * Hosts a bank's web sign-in in a WebView and checks each finished page for the return to the
 * callback host. The view model is built for the bank type whose ordinal is passed in the
 * arguments. It supplies the first URL through connectSubject and reports errors through
 * errorViewState. On a fresh view the URL is loaded from that subject; after recreation the
 * WebView's saved state is restored instead. A page whose host and path both match a callback
 * opens the view model's success screen, while back or a dialog dismissal leaves through the
 * router.
 */
package app.bankauth.web

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import logging.Logger2
import app.ui.BaseKoinFragment
import app.ui.callbacks.BaseWebViewClient
import app.ui.callbacks.applyInsets as applyWindowInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.banks.addBank.v3.viewmodel.BankAuthWebViewModel
import com.teldevex.vtb.presentation.banks.databinding.FragmentAuthWebBinding
import error.ErrorUiModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.net.MalformedURLException
import java.net.URL

class BankAuthWebFragment : BaseKoinFragment(R.layout.fragment_auth_web), DialogInterface.OnDismissListener {

    private val binding: FragmentAuthWebBinding by viewBinding(FragmentAuthWebBinding::bind)

    /**
     * The BANK_TYPE argument is used as an index into BankType.values(), so it must be within that
     * array's range. requireArguments fails when the fragment has no arguments.
     */
    private val viewModel: BankAuthWebViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { BankAuthWebViewModel.Factory(BankType.values()[requireArguments().getInt(BANK_TYPE)]) }
    )

    /** The subscriptions of the view, kept until it is destroyed. */
    private val disposables = CompositeDisposable()

    /** The current error subscription, replaced on each resume. */
    private var errorDisposable: Disposable? = null

    override fun onResumed() {
        subscribeErrorState(viewModel.errorViewState)
    }

    override fun subscribeErrorState(errorViewState: Subject<ErrorUiModel>) {
        // Removing the old subscription from the composite also disposes it, so repeated resumes
        // keep a single error subscription instead of stacking them.
        errorDisposable?.let { disposables.remove(it) }
        errorDisposable = errorViewState.subscribe { errorState -> screens.showError(errorState) }
        errorDisposable?.let { disposables.add(it) }
    }

    override fun onBackPressed(): Boolean {
        router.goBack()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Dismissing a dialog shown over this screen leaves the screen the same way as back.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved after the view is gone, when the binding cannot be read, so the
        // WebView is saved only while a view exists.
        if (view != null) binding.bankAuthWebView.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bankAuthWebRoot.applyWindowInsets()

        // The loader stays up until the callback given to BaseWebViewClient hides it; nothing else
        // here hides it.
        setLoaderVisible(true)
        binding.bankAuthWebView.webViewClient = object : BaseWebViewClient(requireContext(), { setLoaderVisible(false) }) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                url?.let {
                    // Strings java.net.URL cannot parse are not callback URLs and are skipped.
                    val host = try { URL(it).host } catch (e: MalformedURLException) { return@let }
                    // When the parsed host is null this stays true, so only the path test below
                    // decides.
                    var appLink = true

                    // Поле host может быть равно null
                    if (host != null) {
                        // This is a case-insensitive suffix match: with CALLBACK_HOST "cb.test", a
                        // host of "login.CB.test" passes.
                        appLink = host.endsWith(CALLBACK_HOST, true)
                    }

                    Logger2.log(host)

                    // Both conditions must hold: the host check and one of the three bank callback
                    // paths, e.g. a host ending in CALLBACK_HOST with
                    // "sberbank/callback" in the URL.
                    appLink = appLink && (it.contains("tinkoff/callback") || it.contains("sberbank/callback") || it.contains("tochka/callback"))
                    if (appLink) {
                        Logger2.log("isIntercept == true")
                        viewModel.openBankSuccessScreen()
                    }
                }
            }
        }

        // Script and DOM storage are enabled for the loaded pages, and overview mode with a wide
        // viewport fits each page to the view's width.
        with(binding.bankAuthWebView.settings) {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // Only a fresh view loads from connectSubject; after recreation onViewStateRestored brings
        // the pages back, and a new load would replace them.
        if (savedInstanceState == null) {
            disposables.add(
                viewModel.connectSubject
                    .subscribe { connection -> binding.bankAuthWebView.loadUrl(connection.url) }
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This restores the WebView state written in onSaveInstanceState. A null bundle means a
        // fresh view, whose URL comes from connectSubject.
        savedInstanceState?.let { binding.bankAuthWebView.restoreState(it) }
    }

    private fun setLoaderVisible(isVisible: Boolean) {
        binding.bankAuthLoader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * CALLBACK_HOST reads the system property once, when the companion is initialized, and falls
     * back to a fixed host when the property is unset.
     */
    companion object {
        private const val BANK_TYPE = "BANK_TYPE"

        /**
         * The host that the banks send a signed-in customer back to (the setting bank.callback.host;
         * the stand-in backend serves its own callback pages).
         */
        val CALLBACK_HOST: String = System.getProperty("bank.callback.host") ?: "callback-host.example"
    }
}
