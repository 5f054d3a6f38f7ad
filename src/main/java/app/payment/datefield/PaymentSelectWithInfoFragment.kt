/*
 * Bottom sheet that lets the user pick one option of a select-with-info payment field, with a
 * description and a list of notes. It reads the current field from the activity-scoped
 * `PaymentEditViewModel` and preselects the stored or default option. It then fills the
 * description text and list. When a chip is checked, it stores the choice and emits `true` on
 * `interactorInitSubject` so the field page redraws. Finally it dismisses itself.
 */
package app.payment.datefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.facade.AppFacade
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.TextBinder
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentSelectWithInfoBinding
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectWithInfoFieldData
import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment3.PaymentAdapter2
import ui.navigation.Router

class PaymentSelectWithInfoFragment : BaseBottomSheetDialog(), KoinComponent {

    private val textFormatter: TextBinder by inject()
    private val resource: Router by inject()
    private val chip: AppFacade by inject()

    /**
     * Scoped to the activity, so the field data it reads and writes outlive this sheet.
     */
    private val viewModel by activityViewModels<PaymentEditViewModel>()

    /**
     * Built from `requireView()`, so the binding is usable only once `onCreateView` has returned
     * the inflated layout.
     */
    private val binding by viewBinding { fragment: Fragment ->
        FragmentPaymentSelectWithInfoBinding.bind(fragment.requireView())
    }

    private val adapter: PaymentAdapter2 = PaymentAdapter2(3)

    private lateinit var field: PaymentSelectWithInfoFieldData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_payment_select_with_info, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.paymentSelectWithInfoDescriptionList.adapter = adapter

        // The cast throws if the view model's current field is not a select-with-info field.
        field = viewModel.getCurrentField() as PaymentSelectWithInfoFieldData

        // Null only when the field has neither a stored value nor a default index; that case also
        // decides the `skip` count below.
        val fieldValue =
            viewModel.getSelectWithInfoFieldValue(field) ?: field.defaultOptionIndex

        binding.paymentSelectWithInfoTitle.setText(field.titleRes)

        val options = field.optionsArray

        binding.enumChipView.visibility = View.VISIBLE
        binding.enumChipView.setItems(options, fieldValue)

        val descriptionResId = field.descriptionResId
        val descriptionItemsResIds = field.descriptionItemsResIds

        textFormatter.bindText(binding.paymentSelectWithInfoDescription, getString(descriptionResId))

        // Each entry is converted with `toInt()` and resolved as a string resource. A null list
        // leaves the adapter empty. `notifyDataSetChanged` redraws every row after the
        // replacement.
        descriptionItemsResIds?.run {
            adapter.replaceItems(this.map { getString(it.toInt()) })
            adapter.notifyDataSetChanged()
        }

        // When a value is already selected, the first emission is skipped.
        addDisposable(binding.enumChipView.checkedChangeObservable().skip(if (fieldValue == null) 0L else 1L).subscribe {
            // The choice is stored, the field page is told to show it, and the sheet closes.
            viewModel.setFieldDataAndCheck(field, it)
            viewModel.interactorInitSubject.onNext(true)
            // Allowing state loss keeps the dismissal from failing when the choice arrives after
            // the host's state has been saved.
            dismissAllowingStateLoss()
        })
    }
}
