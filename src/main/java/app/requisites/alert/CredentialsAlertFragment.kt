/*
 * Shows a bottom sheet about bank credentials with two description texts, each bound through the
 * injected TextBinder. The submit button only dismisses the sheet. Every dismissal, whether by the
 * button or otherwise, runs onDismiss, which asks the activity-scoped RequisitesViewModel to open
 * the create-requisites screen.
 */
package app.requisites.alert

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.TextBinder
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentCredentialsAlertBinding
import com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel.RequisitesViewModel
import app.ui.BaseBottomSheetDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CredentialsAlertFragment : BaseBottomSheetDialog(), KoinComponent {

    private val textFormatter: TextBinder by inject()

    /**
     * Scoped to the host activity, so the navigation request reaches the same view model instance
     * the activity's other screens use.
     */
    private val viewModel: RequisitesViewModel by activityViewModels()

    private val binding: FragmentCredentialsAlertBinding by viewBinding(FragmentCredentialsAlertBinding::bind)

    /**
     * The layout is inflated here and the viewBinding delegate binds to this view afterwards.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_credentials_alert, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        // The navigation request is made before the base dismissal logic runs.
        viewModel.openCreateRequisitesScreen()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textFormatter.bindText(binding.credAlertDescription1, getString(R.string.bank_credentials_alert_description_1))
        textFormatter.bindText(binding.credAlertDescription2, getString(R.string.bank_credentials_alert_description_2))
        // Navigation is left to onDismiss, so the button and other ways of closing end the same
        // way.
        binding.credAlertSubmitButton.setOnClickListener { dismiss() }
    }
}
