/*
 * Offers an optional update in a bottom sheet: the update button hands off to
 * UpdateViewModel.onUpdatePressed, and the later button dismisses the sheet. Both click
 * subscriptions go into one CompositeDisposable held by the fragment instance.
 */
package ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.auth.databinding.DialogUpdateBinding
import com.teldevex.vtb.presentation.auth.update.viewmodel.UpdateViewModel
import io.reactivex.disposables.CompositeDisposable

class UpdateDialogFragment : BottomSheetDialogFragment() {

    /**
     * viewModels() scopes this UpdateViewModel to this dialog fragment, not to its host.
     */
    val viewModel by viewModels<UpdateViewModel>()

    private val binding by viewBinding(DialogUpdateBinding::bind)

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching to the dialog; the binding delegate binds to the returned
        // view.
        return inflater.inflate(R.layout.dialog_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.add(binding.updateDialogUpdateButton.clicks().subscribe { viewModel.onUpdatePressed() })
        // Unlike the required-update screen, this lets the user leave without updating.
        disposables.add(binding.updateDialogLaterButton.clicks().subscribe { dismiss() })
    }
}
