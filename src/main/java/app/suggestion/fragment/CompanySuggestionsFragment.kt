/*
 * Bottom sheet that lets the user search for a company and pick one from suggestions, with
 * concrete subclasses supplying the view model that receives the choice and two flags.
 * onViewCreated wires the view: insets, the layout listener that keeps the find-company button
 * above the keyboard, the adapter and the button's clicks. onResumed then connects the input
 * field, the cancel and clear buttons and the suggestion view model's streams. Typed text goes to
 * viewModel.getSuggestions, the results fill the adapter, and tapping one forwards it to
 * baseViewModel and dismisses the sheet.
 */
package app.suggestion.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.suggestion.companySuggest.vm.CompanySuggestionsViewModel
import com.teldevex.vtb.presentation.suggestion.databinding.FragmentSuggestionsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.ui.BaseErrorBottomSheet
import app.ui.callbacks.applyComplexBottomInset
import app.ui.callbacks.applyNoStatusViewInset
import app.core.debouncedClicks as throttledClicks
import app.suggestion.CompanySelectionListener
import app.suggestion.list.SuggestionAdapter
import app.core.RxUtils
import app.facade.AppFacade
import ui.navigation.Router
import app.requisites2.clearFocusTask
import app.requisites2.scheduleFocusTask
import org.koin.android.ext.android.get
import java.util.concurrent.TimeUnit

/**
 * Базовый bottom sheet поиска компании с подсказками.
 *
 * Выбранная подсказка передаётся в [baseViewModel], который должен реализовывать [CompanySelectionListener],
 * после чего bottom sheet закрывается.
 */
abstract class CompanySuggestionsFragment : BaseErrorBottomSheet() {

    //region Inject
    private val appFacade: AppFacade by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val router: Router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    //endregion

    //region Properties
    private val viewModel: CompanySuggestionsViewModel by viewModels()

    /**
     * Created on first access in onViewCreated and kept by the fragment, so a recreated view gets
     * the same adapter. The cast runs on each tap, so a baseViewModel that is not a
     * CompanySelectionListener fails with ClassCastException only at selection time.
     */
    private val adapterLazy: SuggestionAdapter by lazy {
        SuggestionAdapter {
            (baseViewModel as CompanySelectionListener).selectSuggestion(it)
            dismiss()
        }
    }
    //endregion

    //region Layout
    val baseBinding: FragmentSuggestionsBinding by viewBinding(FragmentSuggestionsBinding::bind)

    /**
     * Declared for subclasses to supply; baseViewModel is the one that receives the selected
     * suggestion.
     */
    abstract val isKeyboardAware: Boolean
    abstract val isBottomInsetEnabled: Boolean
    abstract val baseViewModel: BaseViewModel
    //endregion


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_suggestions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding.suggestionsRoot.applyNoStatusViewInset()
        baseBinding.bottomStub.applyComplexBottomInset()
        // On every layout pass, the listener sets the button's bottom margin to 40dp plus the
        // keyboard inset.
        baseBinding.suggestionsRoot.viewTreeObserver.addOnGlobalLayoutListener(BottomButtonLayoutListener(this))
        baseBinding.suggestionsRecyclerView.adapter = adapterLazy
        baseBinding.suggestionsInputField.hint = getString(R.string.suggestion_company_input_hint)

        // The button is hidden in the shared layout (the bank sheet has no use for it).
        baseBinding.btnFindCompany.isVisible = true
        // The click stream comes from the throttledClicks alias of debouncedClicks and is released
        // through disposeOnDestroy rather than addDisposable.
        baseBinding.btnFindCompany
            .throttledClicks()
            .subscribe { openWidgetCubDb() }
            .disposeOnDestroy()
    }

    /**
     * The clear icon is toggled in doOnNext, before debounce, so it reacts to every keystroke.
     * Queries reach the view model only after 500 ms without typing; typing "abc" quickly gives a
     * single getSuggestions("abc"). textChanges also emits the current text on subscribe, so the
     * field's initial text, even an empty one, is sent too. debounce emits off the main thread,
     * which is why observeOn is needed before the view is touched.
     */
    override fun onResumed() {
        baseBinding.suggestionsInputField.scheduleFocusTask()

        // Подсказки
        baseBinding.suggestionsInputField
            .textChanges()
            .doOnNext { baseBinding.suggestionsClearIcon.isVisible = it.isNotBlank() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::processTextInput, RxUtils::onError)
            .also<Disposable> { addDisposable(it) }

        // Отмена
        baseBinding.suggestionsCancelButton
            .clicks()
            .subscribe { dismiss() }
            .also<Disposable> { addDisposable(it) }

        // Очистка
        baseBinding.suggestionsClearIcon
            .clicks()
            .subscribe { baseBinding.suggestionsInputField.setText("") }
            .also<Disposable> { addDisposable(it) }

        // Обработка подсказок
        viewModel
            .suggestions
            .subscribe { adapterLazy.setItems(it) }
            .also<Disposable> { addDisposable(it) }
        // The loader is visible exactly while the view model emits true.
        viewModel
            .loaderViewState
            .subscribe { baseBinding.suggestionsLoader.isVisible = it }
            .also<Disposable> { addDisposable(it) }
        // Emits a string resource id, so the message is resolved in the current locale; 0 means no
        // message and clears it.
        viewModel
            .suggestionMessageRes
            .subscribe { if (it != 0) baseBinding.suggestionsMessage.setText(it) else baseBinding.suggestionsMessage.text = null }
            .also<Disposable> { addDisposable(it) }

        // Ошибки
        subscribeErrorState(viewModel.errorViewState)
    }

    /**
     * Undoes the focus request scheduled by scheduleFocusTask in onResumed.
     */
    override fun onStop() {
        baseBinding.suggestionsInputField.clearFocusTask()
        super.onStop()
    }

    /**
     * Only notifies the view model; the sheet stays open.
     */
    private fun openWidgetCubDb() {
        viewModel.onFindCompanyClicked()
    }

    /**
     * Receives the debounced text, already converted to a String.
     */
    private fun processTextInput(query: String) {
        viewModel.getSuggestions(query)
    }
}
