/*
 * Shows a payment result screen whose title is filled with the bank name the view model emits, and
 * which hands off to the view model's feedback flow when the view model signals one. The four
 * arguments are read lazily from the fragment's bundle and passed to the view model factory the
 * first time the view model is touched, so the bundle must be set before the fragment resumes.
 * Back returns to the screen found under "BankFragment" and the close button ends the activity. A
 * helper launches an installed app by package name or forwards to a URL screen instead.
 */
package app.payment.sent

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.binding2.FragmentPaymentSentConfirmInBankBinding
import app.core.debouncedClicks
import logging.Logger
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyToolbarInset as applySystemWindowsInsetsTop
import app.ui.callbacks.applyBottomInset as doOnApplyWindowInsetsBottom
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.ui.sended.vm.PaymentSentViewModel

class PaymentSentConfirmInBankFragment : BaseKoinFragment(R.layout.fragment_payment_sent_confirm_in_bank) {
    /**
     * The cast needs the bundle to hold a PaymentType under this key; a missing or differently
     * typed value throws on first read.
     */
    private val paymentType by lazy { arguments?.get(PAYMENT_TYPE) as PaymentType }
    /**
     * Falls back to false when there are no arguments or the key is absent.
     */
    private val isFromTasks by lazy { arguments?.getBoolean(IS_FROM_TASKS) ?: false }
    private val bankType by lazy { arguments?.get(BANK_TYPE) as BankType }
    private val paymentStatus by lazy { arguments?.get(PAYMENT_STATUS) as PaymentStatus }

    private val binding by viewBinding(FragmentPaymentSentConfirmInBankBinding::bind)
    /**
     * The factory lambda runs once, on first access, which is when the lazy arguments above are
     * actually read; the fifth factory parameter is always null on this screen.
     */
    private val viewModel: PaymentSentViewModel by viewModels {
        PaymentSentViewModel.Factory(
            paymentType,
            isFromTasks,
            bankType,
            paymentStatus,
            null
        )
    }

    override fun onResumed() {
        // Subscribed on every resume; addDisposable releases each subscription at the next pause.
        addDisposable(viewModel.feedbackDialogState.subscribe(
            {
                // Only an offered feedback opens it; other states are ignored.
                if (it) {
                    viewModel.startFeedback()
                }
            },
            { Logger.logError(it) }
        ))
        addDisposable(viewModel.bankNameState.subscribe(
            {
                // The emitted bank name fills the placeholder in the title string resource.
                binding.resultTitle.text = getString(R.string.payment_sent_confirm_in_bank_title, it)
            },
            { Logger.logError(it) }
        ))
    }

    /**
     * Returns true to report the back press as handled after routing back to the named screen.
     */
    override fun onBackPressed(): Boolean {
        router.backTo(screens.screens.findFragment("BankFragment"))
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentSentRoot.applySystemWindowsInsetsTop()
        // Stretch the bottom stub over the system bars inset
        binding.bottomStub.doOnApplyWindowInsetsBottom { v, insets, padding ->
            val bottomInset = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            Logger.debug("INSETS: bottom = $bottomInset")
            v.updateLayoutParams<ViewGroup.LayoutParams> {
                // Example: padding.bottom 0 and a 48 px system bar inset give bottomInset 48 and a
                // stub height of 49.
                this.height = bottomInset + 1
            }
            insets
        }
        // The close button ends the whole activity (no payment type here leads to feedback).
        binding.ivClose.setOnClickListener { requireActivity().finish() }
    }

    companion object {
        /**
         * Prefixing every key with the class name keeps these arguments apart from other
         * fragments' keys.
         */
        private const val KEY_BASE = "PaymentSentConfirmInBankFragment"
        private const val PAYMENT_TYPE = "$KEY_BASE.PAYMENT_TYPE"
        private const val IS_FROM_TASKS = "$KEY_BASE.IS_FROM_TASKS"
        private const val BANK_TYPE = "$KEY_BASE.BANK_TYPE"
        private const val PAYMENT_STATUS = "$KEY_BASE.PAYMENT_STATUS"
    }

    fun openBankOrFallback(packageName: String, fallbackScreen: String) {
        // An installed app is launched through its launch intent; otherwise the fallback string is
        // opened as a URL screen through the router.
        if (isPackageInstalled(packageName)) {
            startActivity(requireActivity().packageManager.getLaunchIntentForPackage(packageName))
        } else {
            router.forward(screens.openUrl(fallbackScreen))
        }
    }

    fun isPackageInstalled(packageName: String): Boolean {
        val packageManager = activity?.packageManager
        return try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which becomes
            // false; the !! requires the fragment to be attached to an activity.
            packageManager!!.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
