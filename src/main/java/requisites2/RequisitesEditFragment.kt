/*
 * Shows the requisites form as a list of editable fields and passes the user's actions to the
 * activity-scoped RequisitesViewModel. Arguments built by newInstance are read in onCreate to give
 * the view model the bank and to start its interactor. onViewCreated sets up the toolbar and
 * adapter, and onResumed subscribes handlers to the view model's streams and sends debounced
 * submit clicks to sendRequisites. The adapter's fields, textValues and errorIds are refilled in
 * place and then redrawn. Tapping the bank field opens RequisitesPickerFragment as a dialog, which
 * gets the same view model through activityViewModels.
 */
package requisites2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.binding.FragmentRequisitesEditBinding
import app.requisites2.RequisitesBankInfo
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import app.ui.callbacks.hideKeyboard
import app.ui.callbacks.showDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel.RequisitesViewModel
import app.core.debouncedClicks
import com.teldevex.vtb.domain.enumerations._common.RequestState
import nordaro.RequisitesEditAdapter
import com.teldevex.vtb.presentation.banks.requisitesEdit.model.RequisitesEditFieldData

/**
 * Основной фрагмент работы с реквизитами. Отображает список полей реквизитов для заполнения, либо для редактирования
 */
class RequisitesEditFragment : BaseKoinFragment(R.layout.fragment_requisites_edit) {

    /**
     * Keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    companion object {
        private const val ARGUMENT_IS_NEW = "IS_NEW"
        private const val ARGUMENT_BANK_INFO = "BANK_INFO"

        /**
         * Определяет знчения аргументов для перехода на фрагмент
         *
         * @param newRequisites - флаг отсутствия или присутствия банка-контрагента
         * @param bankInfo - описание редактируемого банка-контрагента
         */
        fun newInstance(newRequisites: Boolean, bankInfo: RequisitesBankInfo?) =
            RequisitesEditFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_IS_NEW to newRequisites
                ).apply {
                    // The bank is stored only when it is not null, so for newInstance(true, null)
                    // the key is absent and onCreate skips setBank.
                    bankInfo?.let {
                        putSerializable(ARGUMENT_BANK_INFO, bankInfo)
                    }
                }
            }
    }

    private val binding by viewBinding(FragmentRequisitesEditBinding::bind)
    /**
     * Activity-scoped, so the picker dialog and this screen work on one view model instance.
     */
    private val viewModel by activityViewModels<RequisitesViewModel>()

    /**
     * Created once and kept, so every tap on the bank field shows the same picker instance.
     */
    private val bankPickerFragment by lazy { RequisitesPickerFragment() }
    private val requisitesEditAdapter by lazy { RequisitesEditAdapter(::goToBankPicker) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(requireArguments()) {
            // Runs before initInteractor, so any bank that was passed is already set when the
            // interactor starts.
            getSerializable(ARGUMENT_BANK_INFO)?.let { viewModel.setBank(it as RequisitesBankInfo) }
            // With no flag stored, the screen is treated as new requisites. For newInstance(false,
            // info) the calls are setBank(info) and then initInteractor(false).
            viewModel.initInteractor(getBoolean(ARGUMENT_IS_NEW, true))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            requisitesEditRoot.applyInsets()
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_chevron_left_32)
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
            requisitesEditRecycleView.adapter = requisitesEditAdapter
        }
    }

    override fun onResumed() {
        hideKeyboard()
        this::showLoader.listen(viewModel.loaderViewState)
        this::showScreenTitle.listen(viewModel.screenTitle)
        this::showSubmitButtonState.listen(viewModel.submitButtonState)
        this::save.listen(binding.requisitesEditSubmitButton.debouncedClicks())
        // The emitted value is not used: onInteractorInit reads viewModel.allFields itself. A
        // stream error is only printed.
        this::onInteractorInit.listen(viewModel.interactorInitSubject) { error -> error.printStackTrace() }
        // Each new error map replaces the shown errors, so an empty one clears them.
        this::onFormChanged.listen(viewModel.fieldErrors) { error -> error.printStackTrace() }
        subscribeErrorState(viewModel.errorViewState)
        // Runs last, after all handlers above are subscribed.
        viewModel.checkFieldsCompletion()
    }

    /**
     * Отображает лоадер, вместо экрана с нужной информацией
     *
     * @param shouldView - с какой задачей отображает лоадер
     */
    private fun showLoader(shouldView: Boolean) {
        binding.requisitesEditLoader.showInParent(shouldView)
    }

    private fun showScreenTitle(screenTitle: Int) {
        binding.toolbarTitle.text = getString(screenTitle)
    }

    private fun showSubmitButtonState(state: RequestState) {
        binding.requisitesEditSubmitButton.state = state
    }

    private fun save() {
        viewModel.sendRequisites()
    }

    /** As RequisitesFormConsumer's case 2: the form's fields and their values. */
    private fun onInteractorInit() {
        // allFields is split into the field list and the map of their current texts.
        val (fields, values) = viewModel.allFields
        // The adapter owns these collections, so they are cleared and refilled in place, not
        // replaced.
        requisitesEditAdapter.fields.clear()
        requisitesEditAdapter.fields.addAll(fields)
        requisitesEditAdapter.textValues.clear()
        requisitesEditAdapter.textValues.putAll(values)
        // Full redraw, since the whole field list may have changed.
        requisitesEditAdapter.notifyDataSetChanged()
    }

    /** As RequisitesFormConsumer's case 3: the fields' errors, the old ones cleared. */
    private fun onFormChanged(errorList: Map<RequisitesEditFieldData, Int>) {
        requisitesEditAdapter.errorIds.clear()
        requisitesEditAdapter.errorIds.putAll(errorList)
        // Each row's error state is redrawn, so the rows that no longer have an error also lose
        // their marks.
        requisitesEditAdapter.notifyDataSetChanged()
    }

    /**
     * Открывает выбор банка-контрагента; позиция поля не используется
     */
    private fun goToBankPicker(position: Int) {
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        showDialog(bankPickerFragment, childFragmentManager)
    }
}
