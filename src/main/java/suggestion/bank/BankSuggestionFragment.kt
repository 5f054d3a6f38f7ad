/*
 * Abstract bottom sheet where the user types a query, sees bank suggestions in a list and picks
 * one, which is handed to the subclass's view model before the sheet closes. onViewCreated sets up
 * insets, the adapter and the hint. onResumed wires Rx streams for debounced text, the cancel and
 * clear clicks, and the view model's suggestion and loader streams. Each stream feeds a
 * BankSuggestionObserver built with a different int, and each subscription is registered through
 * addDisposable. onStop posts a FocusTask before the base class stops.
 */
package suggestion.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.suggestion.RequisitesSelectionListener
import app.ui.BaseErrorBottomSheet
import app.ui.callbacks.InsetsExtensions.ViewClickListener
import app.ui.callbacks.applyBottomInset as doOnApplyWindowInsets
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.suggestion.bankSuggest.vm.BankSuggestionsViewModel
import com.teldevex.vtb.presentation.suggestion.databinding.FragmentSuggestionsBinding
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import logging.Logger2 as DebugLogger
import logging.Logger
import requisites2.FocusTask
import suggestion.SuggestionAdapter

abstract class BankSuggestionFragment : BaseErrorBottomSheet() {

    /**
     * Must also implement RequisitesSelectionListener, because the adapter callback casts it and
     * would throw ClassCastException otherwise.
     */
    abstract val baseViewModel: BaseViewModel

    val viewModel by viewModels<BankSuggestionsViewModel>()

    val baseBinding by viewBinding(FragmentSuggestionsBinding::bind)

    /**
     * Built on first access; the click callback forwards the suggestion and then dismisses the
     * sheet.
     */
    val adapter by lazy {
        SuggestionAdapter { suggestion ->
            (baseViewModel as RequisitesSelectionListener).selectSuggestion(suggestion)
            dismiss()
        }
    }

    override fun onResumed() {
        val inputField = baseBinding.suggestionsInputField
        // Posted to the view's message queue instead of running inline.
        inputField.post(FocusTask(inputField, 2))

        // The first observer sees every raw text event, while the second only gets text that has
        // stayed unchanged for 500 ms. For example, typing three letters 100 ms apart gives one
        // emission 500 ms after the last key. debounce emits on a background scheduler, so
        // observeOn brings results back to the main thread.
        addDisposable(
            inputField.textChangeEvents()
                    .doOnNext(
                        BankSuggestionObserver(this, 2)
                    )
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .map { it.text.toString() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        BankSuggestionObserver(this, 3),
                        { Logger.logError(it) },
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
        )

        // With ON_ERROR_MISSING, an error on this stream goes to RxJava's global error handler
        // instead of being handled here.
        addDisposable(
            baseBinding.suggestionsCancelButton.clicks()
                    .subscribe(
                        BankSuggestionObserver(this, 1),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
        )

        addDisposable(
            baseBinding.suggestionsClearIcon.clicks()
                    .subscribe(
                        BankSuggestionObserver(this, 4),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
        )

        addDisposable(
            viewModel.suggestions.subscribe(
                BankSuggestionObserver(this, 5),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )
        addDisposable(
            viewModel.loaderViewState.subscribe(
                BankSuggestionObserver(this, 0),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )
        // Error display is left to the base sheet's subscribeErrorState.
        subscribeErrorState(viewModel.errorViewState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_suggestions, container, false)

    override fun onStop() {
        val inputField = baseBinding.suggestionsInputField
        // Posts the same task type with a different int, before super.onStop runs.
        inputField.post(FocusTask(inputField, 3))

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBinding.suggestionsRoot.doOnApplyWindowInsets(ViewClickListener)
        // The stub's height follows the bottom padding plus the keyboard inset.
        baseBinding.bottomStub.doOnApplyWindowInsets { v, insets, padding ->
            // 8 is the IME (keyboard) insets type
            val isKeyboardVisible =
                    insets.isVisible(8)
            // With padding.bottom 16 and a visible keyboard whose inset bottom is 800, bottom is
            // 816; with the keyboard hidden it is 16.
            val bottom = padding.bottom + if (isKeyboardVisible) {
                insets.getInsets(8).bottom
            } else {
                0
            }

            DebugLogger.d(
                "INSETS applyComplexBottomInset: isKeyboardVisible=" +
                isKeyboardVisible +
                ", bottom = " +
                bottom
            )

            // The +1 keeps the stub at least 1 px tall even when bottom is 0.
            v.updateLayoutParams<ViewGroup.LayoutParams> { height = bottom + 1 }

            insets
        }

        baseBinding.suggestionsRecyclerView.adapter = adapter

        baseBinding.suggestionsInputField.hint =
                getString(R.string.suggestion_bank_bic_input_hint)
    }
}
