/*
 * Frames one payment field page: toolbar, subtitle, step title, progress bar, next button and
 * loader. All of these are bound to the activity-scoped PaymentEditViewModel. Subclasses inflate
 * their field into stub and use viewModel. When the view is created, progress is derived from the
 * view model's current page and field count. While resumed, the button calls showNextScreen and
 * the loader follows the view model's loading state.
 */
package app.payment.datefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import app.binding2.SpinnerBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.LoaderView
import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel
import com.jakewharton.rxbinding3.view.clicks

abstract class PaymentFieldBaseFragment : BaseKoinFragment(R.layout.fragment_payment_field_base) {

    /**
     * Activity scope lets every field page share one editing state and page counter.
     */
    private val vm by activityViewModels<PaymentEditViewModel>()

    private var binding: SpinnerBinding? = null

    /**
     * The shared view model, as the field pages read it.
     */
    protected val viewModel: PaymentEditViewModel
        get() = vm

    /**
     * The frame of the page; valid between onCreateView and onDestroyView.
     */
    protected val baseBinding: SpinnerBinding
        get() = binding!!

    /**
     * Where each page inflates its own field.
     */
    protected val stub: ViewStub
        get() = baseBinding.stub as ViewStub

    override fun onResumed() {
        addDisposable((binding!!.button as Button).clicks().subscribe { onButtonClick() })
        addDisposable(vm.loaderViewState.subscribe(this::onUpdateLoaderState))
        subscribeErrorState(vm.errorViewState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
        binding!!.container.applyInsets()
        // The subtitle comes from the interactor's titleRes, not from the page.
        binding!!.subtitleView.setText(getString(vm.interactor.titleRes))
        val toolbar = binding!!.toolbar as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_32)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // currentPage is zero-based, so one is added for display; getFieldsCount must not be zero.
        val page = vm.currentPage + 1
        // Integer percent, truncated. For example, page 2 of 4 gives 50, and page 1 of 3 gives 33.
        val percentage = page * 100 / vm.getFieldsCount()
        (binding!!.progressBar as ProgressBar).progress = percentage
        // The step title uses the same one-based page and field count as the progress bar.
        val pageNumber = getString(R.string.task_payment_page_progress, page, vm.getFieldsCount())
        binding!!.titleView.text = pageNumber
    }

    private fun onButtonClick() {
        vm.showNextScreen()
    }

    private fun onUpdateLoaderState(isLoading: Boolean) {
        (binding!!.loader as LoaderView).visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
