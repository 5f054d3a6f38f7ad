package suggestion.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.payment.sent.SharedCallbacks
import app.suggestion.RequisitesSelectionListener
import app.ui.BaseErrorBottomSheet
import app.ui.callbacks.ViewClickListener
import app.ui.callbacks.doOnApplyWindowInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.suggestion.bankSuggest.vm.BankSuggestionsViewModel
import com.teldevex.vtb.presentation.suggestion.databinding.FragmentSuggestionsBinding
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import logging.DebugLogger
import requisites2.FocusTask
import suggestion.SuggestionAdapter

/**
 * Bottom sheet for picking a bank by text search. Subclasses supply baseViewModel, which must
 * implement RequisitesSelectionListener or a tap on a suggestion throws ClassCastException.
 */
abstract class BankSuggestionFragment : BaseErrorBottomSheet() {

    abstract val baseViewModel: BaseViewModel

    val viewModel by viewModels<BankSuggestionsViewModel>()

    val baseBinding by viewBinding(FragmentSuggestionsBinding::bind)

    /**
     * Lazy so the adapter is built once and only when the view first binds it, after baseViewModel
     * is available.
     */
    private val adapter by lazy {
        SuggestionAdapter { suggestion ->
            (baseViewModel as RequisitesSelectionListener).selectSuggestion(suggestion)
            dismiss()
        }
    }

    override fun onResumed() {
        val inputField = baseBinding.suggestionsInputField
        inputField.post(FocusTask(inputField, 2))

        // Typing is debounced by 500 ms before the text is mapped to a string, so fast typing
        // sends one query per pause instead of one per keystroke.
        addDisposable(
            y9.c_2(inputField)
                    .i(
                        BankSuggestionObserver(this, 2),
                        Functions.EMPTY_CONSUMER,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION
                    )
                    .g(500, TimeUnit.MILLISECONDS)
                    .n(SharedCallbacks.textToString)
                    .o(sm.a_2.a())
                    .s(
                        BankSuggestionObserver(this, 3),
                        SharedCallbacks.logError,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_CONSUMER
                    )
        )

        addDisposable(
            x9.e_2(baseBinding.suggestionsCancelButton)
                    .s(
                        BankSuggestionObserver(this, 1),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_CONSUMER
                    )
        )

        addDisposable(
            x9.e_2(baseBinding.suggestionsClearIcon)
                    .s(
                        BankSuggestionObserver(this, 4),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_CONSUMER
                    )
        )

        // Subscriptions are made in onResumed, so each resume adds a new set; addDisposable is
        // what releases them.
        addDisposable(
            viewModel.suggestions.s(
                BankSuggestionObserver(this, 5),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.EMPTY_CONSUMER
            )
        )
        addDisposable(
            viewModel.loaderViewState.s(
                BankSuggestionObserver(this, 0),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.EMPTY_CONSUMER
            )
        )
        subscribeErrorState(viewModel.errorViewState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_suggestions, container, false)

    /**
     * The focus task is posted before super.onStop so it is queued while the input field is still
     * attached.
     */
    override fun onStop() {
        val inputField = baseBinding.suggestionsInputField
        inputField.post(FocusTask(inputField, 3))

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBinding.suggestionsRoot.doOnApplyWindowInsets(ViewClickListener)
        // Sizes the bottom stub to the keyboard height so the list stays above the IME. With
        // bottom padding 16 and a 300 px keyboard, the stub is 317 px tall.
        baseBinding.bottomStub.doOnApplyWindowInsets { v, insets, padding ->
            // 8 is the IME (keyboard) insets type
            val isKeyboardVisible =
                    androidx.activity.i_2.e(v, "v", insets, "insets", padding, "padding", 8)
            val bottom = padding.bottom + if (isKeyboardVisible) {
                insets.a(8).d
            } else {
                0
            }

            androidx.activity.result.d.c(
                "INSETS applyComplexBottomInset: isKeyboardVisible=",
                isKeyboardVisible,
                ", bottom = ",
                bottom,
                DebugLogger
            )

            // The extra 1 px keeps the stub height above zero when there is no padding and no
            // keyboard.
            v.updateLayoutParams<ViewGroup.LayoutParams> { height = bottom + 1 }

            // Insets are returned unchanged so other views still receive them.
            insets
        }

        baseBinding.suggestionsRecyclerView.adapter = adapter

        baseBinding.suggestionsInputField.hint =
                getString(R.string.suggestion_bank_bic_input_hint)
    }
}
