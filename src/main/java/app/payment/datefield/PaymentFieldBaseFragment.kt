package app.payment.datefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding2.SpinnerBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.LoaderViewState
import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel
import rxview.ButtonClicks

abstract class PaymentFieldBaseFragment : BaseKoinFragment(R.layout.fragment_payment_field_base) {

    /**
     * Shared with the other payment field pages through the activity scope.
     */
    private val vm by activityViewModels<PaymentEditViewModel>()

    private var binding: SpinnerBinding? = null

    override fun onResumed() {
        // ButtonClicks is wrapped around the current binding, so onResumed must run after the view
        // is created.
        addDisposable(ButtonClicks(binding!!.button).subscribe { onButtonClick() })
        addDisposable(vm.loaderViewState.subscribe(this::onUpdateLoaderState))
        subscribeErrorState(vm.errorViewState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An already inflated view is reused
        if (binding == null)
            binding = SpinnerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.paymentFieldRoot.applyInsets()
        binding!!.subtitle.setText(getString(vm.interactor.info))
        val toolbar = binding!!.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_32)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // currentPage is zero-based; adding one gives the number shown to the user.
        val page = vm.currentPage + 1
        // Integer division rounds down, e.g. page 2 of 3 gives 66; a fieldsCount of zero would
        // throw.
        val percentage = page * 100 / vm.fieldsCount
        binding!!.progressBar.progress = percentage
        val pageNumber = getString(R.string.task_payment_page_progress, page, vm.fieldsCount)
        binding!!.title.text = pageNumber
    }

    private fun onButtonClick() {
        vm.onNextButtonClicked()
    }

    private fun onUpdateLoaderState(viewState: LoaderViewState) {
        binding!!.loader.viewState = viewState
    }
}
