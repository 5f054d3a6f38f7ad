package ui.update

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.auth.databinding.FragmentRequireUpdateBinding
import com.teldevex.vtb.presentation.auth.update.viewmodel.UpdateViewModel
import app.ui.BaseKoinFragment

/**
 * Blocking screen for a required update. Its only action opens the store page, so the user
 * cannot continue past it.
 */
class RequireUpdateFragment
    : BaseKoinFragment(R.layout.fragment_require_update) {

    private val binding by viewBinding(FragmentRequireUpdateBinding::bind)

    private val viewModel by viewModels<UpdateViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click subscription is handed to the base fragment's addDisposable rather than kept
        // in a local field.
        addDisposable(
            binding.updateDialogUpdateButton.clicks().subscribe {
                // Pressing update opens the store page; this screen has no path back into the flow.
                viewModel.onUpdatePressed()
            }
        )
    }

    companion object
}
