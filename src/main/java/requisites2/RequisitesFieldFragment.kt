/*
 * Base for single-field requisites screens that share the activity-scoped RequisitesViewModel.
 * onViewCreated sets up insets and a back arrow that goes through the activity's back dispatcher.
 * onResumed links the Next button to popping the back stack and shows the loader while the view
 * model reports loading.
 */
package requisites2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.FragmentRequisitesFieldBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel.RequisitesViewModel

/**
 * Абстрактный класс фрагментов, используемых для заполнения полей при заполнении реквизитов.
 */
abstract class RequisitesFieldFragment : BaseKoinFragment(R.layout.fragment_requisites_field) {

    /**
     * Protected so that subclasses read and write the same view model as the edit screen.
     */
    protected val viewModel: RequisitesViewModel by activityViewModels()

    protected val binding by viewBinding(FragmentRequisitesFieldBinding::bind)

    override fun onResumed() {
        // Next only returns to the previous back-stack entry and does not send anything itself.
        this::nextStep.listen(binding.requisitesFieldButtonNext.clicks())
        this::showLoader.listen(viewModel.loaderViewState)
        subscribeErrorState(viewModel.errorViewState)
    }

    private fun nextStep() {
        parentFragmentManager.popBackStack()
    }

    private fun showLoader(isLoading: Boolean) {
        binding.requisitesFieldLoader.showInParent(isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            paymentFieldRoot.applyInsets()

            requisitesFieldToolbar.apply {
                setNavigationIcon(R.drawable.ic_chevron_left_32)
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
        }
    }

}
