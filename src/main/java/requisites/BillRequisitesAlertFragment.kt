/*
 * Shows a bottom sheet alert with three descriptions and a submit button that closes it. Once the
 * base class has done its view setup, onViewCreated reads each description from a string resource.
 * It then hands the text and its target view to the injected TextBinder, which decides how the
 * text is applied. The binding delegate needs the view inflated in onCreateView, so binding is
 * used only from onViewCreated on.
 */
package requisites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.facade.AppFacade
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.TextBinder
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.databinding.FragmentBillRequisitesAlertBinding
import ui.navigation.Router
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Alert that shows the bank requisites descriptions and a submit button.
 */
class BillRequisitesAlertFragment : BaseBottomSheetDialog(), KoinComponent {

    /**
     * View binding.
     */
    private val binding by viewBinding(FragmentBillRequisitesAlertBinding::bind)

    /**
     * Binds text to the description views.
     */
    private val presenter by inject<TextBinder>()

    /**
     * Koin resolves this lazily, on first access, not when the fragment is created.
     */
    private val preferences by inject<Router>()

    /**
     * Like the Router field, this is looked up in Koin only when first read.
     */
    private val controller by inject<AppFacade>()

    /**
     * @suppress
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_bill_requisites_alert, container, false)

    /**
     * @suppress
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each description goes through the TextBinder rather than a plain setText, so formatting
        // is left to that binder.
        presenter.bindText(binding.requisitesAlertDescription1, getString(R.string.bank_requisites_alert_description_1))
        presenter.bindText(binding.requisitesAlertDescription2, getString(R.string.bank_requisites_alert_description_2))
        presenter.bindText(binding.requisitesAlertDescription3, getString(R.string.bank_requisites_alert_description_3))
        // Submitting only dismisses the alert; no result or callback is sent.
        binding.requisitesAlertSubmitButton.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
