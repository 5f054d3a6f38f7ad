/*
 * Shows one result screen picked by a Terminators entry: an icon, a title, an optional subtitle,
 * up to two action buttons, a reference button and, for some entries, a decline button. The entry
 * travels as its ordinal in the arguments bundle and is restored in onCreate, which must run
 * before onViewCreated and onResumed read it. Each tap comes in as a debounced click stream whose
 * subscription goes to addDisposable and ends in navigate, which turns each Action into one router
 * call. Back presses, decline taps and the delayed check on resume all go through onBackPressed,
 * which picks a destination for each entry.
 */
package app.terminator

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.ui.BaseKoinFragment
import app.ui.callbacks.DialogUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.terminator.databinding.FragmentTerminatorBinding
import com.teldevex.vtb.presentation.terminator.model.Action
import com.teldevex.vtb.presentation.terminator.model.Action.*
import com.teldevex.vtb.presentation.terminator.model.Terminators
import com.teldevex.vtb.presentation.terminator.model.Terminators.*
import app.core.debouncedClicks

class TerminatorFragment : BaseKoinFragment(R.layout.fragment_terminator) {

    private val binding by viewBinding(FragmentTerminatorBinding::bind)
    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var terminator: Terminators

    companion object TerminatorFragmentFactory {
        private const val TERMINATOR_TYPE_KEY = "TERMINATOR_TYPE"
        private const val EXTERNAL_URL = "https://online.bank.example/login"

        fun newInstance(terminatorType: Terminators) =
            TerminatorFragment().apply {
                // Stores the ordinal, not the entry, so reordering Terminators changes which
                // screen a saved bundle reopens.
                arguments = bundleOf(TERMINATOR_TYPE_KEY to terminatorType.ordinal)
            }
    }

    override fun onResumed() {
        // After the 2000L delay the screen closes itself if buttonTitle or buttonAction is null,
        // so an entry that has a title but no action still leaves on its own.
        DialogUtils.runDelayed(requireView(), 2000L) {
            if (terminator.buttonTitle == null || terminator.buttonAction == null) {
                onBackPressed()
            }
        }
        // The decline button uses the same per-entry back routing, and its Boolean result is
        // ignored.
        binding.declineButton.setOnClickListener { onBackPressed() }
        // The action buttons are also bound in onViewCreated; a button holds one click listener, so
        // the later subscription takes the taps.
        terminator.buttonAction?.let(::bindActionButton)
        terminator.buttonAction2?.let(::bindSecondActionButton)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives getInt's default of 0, which selects the first entry. An ordinal
        // past the last entry throws ArrayIndexOutOfBoundsException.
        terminator = Terminators.values()[requireArguments().getInt(TERMINATOR_TYPE_KEY)]
     }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultStatusIcon.setImageResource(terminator.icon)
        binding.resultTitle.setText(getString(terminator.title))
        binding.resultSubtitle.text = terminator.subtitle?.let { getString(it) }.orEmpty()
        terminator.buttonAction?.let(::bindActionButton)
        // The first action button is made visible only here, and only when the entry has a title
        // for it.
        terminator.buttonTitle?.also {
            binding.actionButton.isVisible = true
            binding.actionButton.text = getString(it)
        }
        // Entries that hide the screen get adjusted margins and show the decline button, which
        // onResumed wires to onBackPressed.
        if (terminator.buttonHideScreen) {
            DialogUtils.updateMargin(binding.declineButton, top = 16f)
            DialogUtils.updateMargin(binding.actionButton, bottom = 50f)
            DialogUtils.updateMargin(binding.resultTitle, top = 16f)
            DialogUtils.updateMargin(binding.resultSubtitle, top = 16f)
            DialogUtils.updateMargin(binding.resultStatusIcon, top = 16f)
            binding.declineButton.isVisible = true
        }
        if (terminator.buttonStyleNewVTB) {
            DialogUtils.updatePadding(binding.actionButton, 30f, null, 30f, 40f)
        }
        terminator.referenceButtonTitle?.also {
            binding.referenceButton.isVisible = true
            binding.referenceButton.text = getString(it)
        }
        // Unlike the action buttons, the reference button is subscribed only here and is not bound
        // again in onResumed.
        terminator.referenceButtonAction?.also { referenceAction ->
            addDisposable(binding.referenceButton.debouncedClicks().subscribe {
                navigate(referenceAction)
            })
        }
        terminator.buttonTitle2?.also {
            binding.actionButton2.isVisible = true
            binding.actionButton2.text = getString(it)
            DialogUtils.updatePadding(binding.actionButton2, 30f, null, 30f, null)
        }
        terminator.buttonAction2?.also(::bindSecondActionButton)
    }

    /**
     * Each listed Action leads to exactly one router call, and fragments are looked up by name
     * string, so these strings must match what findFragment resolves. Unlisted actions do nothing.
     */
    private fun navigate(action: Action) {
        when(action) {
            NAVIGATE_TO_ONBOARDING -> router.replace(screens.onboarding().onboardingScreen())
            NAVIGATE_TO_CHAT -> router.replace(screens.screens.findFragment("ChatFragment"))
            NAVIGATE_TO_TASKS -> router.replace(screens.screens.findFragment("ActiveTasksMainFragment"))
            NAVIGATE_TO_BANKS -> router.replace(screens.screens.findFragment("BankFragment"))
            NAVIGATE_TO_SETTINGS -> router.backTo(null)
            NAVIGATE_TO_BACK -> router.goBack()
            NAVIGATE_TO_VTB_ONLINE -> router.forward(screens.openUrl(EXTERNAL_URL))
            else -> Unit
        }
    }

    /**
     * Each call adds another subscription held by addDisposable, and the Action is captured when
     * the button is bound, not read at tap time.
     */
    private fun bindActionButton(action: Action) {
        addDisposable(binding.actionButton.debouncedClicks().subscribe {
           navigate(action)
        })
    }

    private fun bindSecondActionButton(action: Action) {
        addDisposable(binding.actionButton2.debouncedClicks().subscribe {
            navigate(action)
        })
    }

    /**
     * Always reports the press as handled, so for entries that fall to else the user stays on this
     * screen.
     */
    override fun onBackPressed(): Boolean {
        when (terminator) {
            PAYMENT_SEND_SUCCESS,
            PAYMENT_SEND_FAIL_500,
            PAYMENT_SEND_FAIL_DO_NOT_UPDATE_SESSION,
            PAYMENT_SEND_FAIL_NOT_ENOUGH_MONEY,
            PAYMENT_SEND_FAIL_NEED_SMS_CODE,
            PAYMENT_SEND_FAIL_NEED_CODE_WORD,
            DEMO_MODE_BANKS_ERROR,
            PAYMENT_SEND_FAIL,
            PAYMENT_FINISH_SUCCESS_VTB,
            PAYMENT_FINISH_SUCCESS -> router.replace(screens.screens.findFragment("BankFragment"))

            SET_ACCOUNT_DATA_ACTION_WITH_HIDE_BUTTON,
            SET_ACCOUNT_DATA_ACTION -> router.replace(screens.screens.findFragment("SettingsFragment"))

            PIN_CHANGE_SUCCESS -> router.replace(screens.main().mainScreen(""))

            // Statement results return to the previous screen instead of replacing this one.
            STATEMENT_SEND_SUCCESS,
            STATEMENT_SEND_DOES_NOT_MATCH,
            STATEMENT_SEND_LARGE_FILE,
            STATEMENT_SEND_INCORRECT_FORMAT,
            STATEMENT_SEND_PARSING_ERROR -> router.goBack()
            DEMO_MODE_TASKS_ERROR -> router.replace(screens.screens.findFragment("ActiveTasksMainFragment"))
            else -> Unit
        }
        return true
    }
}
