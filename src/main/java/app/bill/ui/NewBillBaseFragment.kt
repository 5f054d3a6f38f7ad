/*
 * Frames each step of the new bill flow with a toolbar, a next button, a loader and a stub that
 * subclasses fill with their own page. All of these are driven by the activity-scoped
 * NewBillViewModel. While resumed, it subscribes to the button's enabled state, the selected page,
 * errors and loader visibility. Clicks on the secondary view go to the view model's next action.
 * Back presses go to the view model too. The binding exists only between onCreateView and
 * onDestroyView, so every binding!! call must run in that window.
 */
package app.bill.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.teldevex.vtb.presentation.bills.databinding.FragmentNewBillBaseBinding as ToolbarScreenBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import com.teldevex.vtb.R
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel
import app.core.debouncedClicks

abstract class NewBillBaseFragment : BaseKoinFragment(R.layout.fragment_new_bill_base) {

    /**
     * Scoped to the activity, so the page fragments and NewBillFragment2 get this same instance.
     */
    private val vm by activityViewModels<NewBillViewModel>()
    private var binding: ToolbarScreenBinding? = null
    private var selectedPage = 0

    override fun onResumed() {
        addDisposable(vm.getNextButtonState().subscribe(this::onUpdateButtonEnabledState))
        addDisposable(binding!!.secondaryView.debouncedClicks().subscribe { onButtonClick() })
        addDisposable(vm.getSelectedPageSubject().subscribe(this::onUpdatePageNumberText))
        subscribeErrorState(vm.errorViewState)
        addDisposable(vm.loaderViewState.subscribe(this::onUpdateLoaderState))
    }

    override fun onBackPressed(): Boolean {
        vm.onBackPressed()
        // Always reports the press as handled; the view model decides where to go.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so no views are kept after destruction; any later binding!! call throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.newBillRoot.applyInsets()
        val toolbar = binding!!.iconView
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_32)
        // The toolbar arrow takes the same path as the system back press.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun onUpdateButtonEnabledState(enabled: Boolean) {
        binding!!.secondaryView.isEnabled = enabled
    }

    private fun onButtonClick() {
        vm.onNextButtonClicked()
    }

    private fun onUpdatePageNumberText(page: Int) {
        selectedPage = page
    }

    private fun onUpdateLoaderState(viewState: Boolean) {
        binding!!.loader.isVisible = viewState
    }

    /**
     * The flow's view model, for the page fragments and their listeners.
     */
    fun getViewModel2(): NewBillViewModel = vm

    /**
     * Puts the page's own fields under the toolbar; a page calls it once per view.
     */
    fun inflatePage(@LayoutRes layout: Int): View = binding!!.newBillContentStub.run {
        // This must be set before inflate(). A ViewStub can inflate only once, because it removes
        // itself from the hierarchy, so a second call throws.
        layoutResource = layout
        inflate()
    }
}
