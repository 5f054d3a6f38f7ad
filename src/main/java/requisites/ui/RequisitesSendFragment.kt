/*
 * Shows the rows of one bank's requisites and lets the user share them as text or open a menu to
 * edit them. The bank arrives as a serializable argument and is given to the activity-scoped
 * RequisitesViewModel in onCreate. On resume the fragment subscribes to the model's streams for
 * loading, rows, empty state, share requests, errors and demo mode, and copies each one onto the
 * views. Menu choices come back from RequisitesMenuSheet as fragment results and become view model
 * calls. Back presses from the toolbar or the system are passed to the view model.
 */
package requisites.ui

import android.content.Intent
import android.os.Bundle
import app.requisites.alert.CredentialsAlertFragment
import app.ui.callbacks.DialogUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentRequisitesSendBinding
import com.teldevex.vtb.presentation.banks.requisitesShare.model.RequisitesMenuActionItem
import com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel.RequisitesViewModel
import app.requisites2.RequisitesBankInfo
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyToolbarInset
import requisites.row.RequisitesRow
import payment3.PaymentAdapter2

class RequisitesSendFragment : BaseKoinFragment(R.layout.fragment_requisites_send) {

    private val binding: FragmentRequisitesSendBinding by viewBinding(FragmentRequisitesSendBinding::bind)

    /**
     * It is scoped to the activity, so the bank set here lives in a model that outlasts this
     * fragment.
     */
    private val viewModel by activityViewModels<RequisitesViewModel>()

    /**
     * Created with the fragment rather than with its view, and attached to the list each time a
     * view is created.
     */
    private val rowsAdapter: PaymentAdapter2 = PaymentAdapter2(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are required and must hold a RequisitesBankInfo under "BANK_INFO", or creation
        // fails.
        requireArguments().apply {
            viewModel.setBank(getSerializable("BANK_INFO") as RequisitesBankInfo)
        }

        // Registered on the same parent fragment manager that the sheet is shown in, so the
        // sheet's result reaches this listener. Any value other than EDIT or DELETE is ignored.
        setFragmentResultListener(REQUISITES_MENU_REQUEST_KEY) { _, bundle ->
            val result = bundle.getSerializable(REQUISITES_MENU_REQUEST_RESULT)
            if (result == RequisitesMenuActionItem.EDIT) {
                viewModel.openEditRequisitesScreen()
            } else if (result == RequisitesMenuActionItem.DELETE) {
                viewModel.deleteRequisites()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status-bar padding on top.
        binding.paymentRoot.applyToolbarInset()

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { onBackPressed() }
        }

        binding.requisitesRowRecycleView.adapter = rowsAdapter
    }

    override fun onResumed() {
        addDisposable(binding.toolbarMenuButton.clicks().subscribe { openBottomSheet() })

        addDisposable(binding.shareRequisitesButton.clicks().subscribe { viewModel.shareRequisites() })

        addDisposable(viewModel.loaderViewState.subscribe(::updateLoadingView))
        addDisposable(viewModel.requisitesUiRows.subscribe(::updateRequisitesList))
        addDisposable(viewModel.emptyRequisitesState.subscribe(::showEmptyState))
        // A share asked for (not in demo mode) is taken once, as RequisitesObserver's default case shares.
        addDisposable(viewModel.shareRequisitesState.filter { it }.subscribe {
            viewModel.shareRequisitesState.onNext(false)
            shareRequisites()
        })
        subscribeErrorState(viewModel.errorViewState)
        addDisposable(viewModel.demoModeState.subscribe(::updateDemoMode))
    }

    /**
     * Handling is left to the view model, and true is returned whatever it does.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    private fun updateLoadingView(viewState: Boolean){
        binding.requisitesLoader.showInParent(viewState)
    }

    /** As RequisitesObserver's case 1: the share button shows only when there are rows. */
    private fun updateRequisitesList(requisites: List<RequisitesRow>) {
        // showEmptyState also sets this button, so its visibility follows whichever of the two
        // streams emitted last.
        binding.shareRequisitesButton.isVisible = requisites.isNotEmpty()
        rowsAdapter.replaceItems(requisites)
    }

    /** The requisites as plain text, through the app the user chooses. */
    private fun shareRequisites() {
        // Nothing is sent when the view model has no formatted text.
        val text = viewModel.getFormattedRequisites() ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, "Отправить реквизиты через:"))
    }

    private fun updateDemoMode(isDemoMode: Boolean) {
        // Hidden in demo mode, so the edit menu cannot be opened there.
        binding.toolbarMenuButton.isVisible = !isDemoMode
    }

    /** As RequisitesObserver's case 2: without requisites, the alert that offers to create them. */
    private fun showEmptyState(hasEmptyState: Boolean) {
        binding.requisitesRowRecycleView.isVisible = !hasEmptyState
        binding.shareRequisitesButton.isVisible = !hasEmptyState
        // A new alert is shown on every true emission.
        if (hasEmptyState) DialogUtils.show(requireContext(), CredentialsAlertFragment(), parentFragmentManager)
    }

    private fun openBottomSheet() {
        // Shown on the parent manager, which is where this fragment's result listener waits.
        RequisitesMenuSheet().show(parentFragmentManager, null)
    }

    companion object {
        /**
         * Shared with RequisitesMenuSheet as the request key and as the bundle key of the chosen
         * action.
         */
        const val REQUISITES_MENU_REQUEST_KEY = "REQUISITES_MENU_REQUEST_KEY"
        const val REQUISITES_MENU_REQUEST_RESULT = "REQUISITES_MENU_REQUEST_RESULT"
    }
}
