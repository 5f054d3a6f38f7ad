/*
 * Lets the user pick a plain-text statement and passes the picked file's path to the view model's
 * addBankViaStatement, then moves to a success or status-failed screen based on the view model's
 * result streams. onCreate reads the bank name argument and registers the permission and picker
 * launchers, which Android requires before the fragment is started. onResumed links the button to
 * the view model's submit state, handles clicks and listens for results. On a click, the
 * read-storage permission is requested first when needed, and a grant opens the picker from the
 * permission callback.
 */
package payment.bank.statement

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import files.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger2
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets as applySystemWindowInsets
import app.ui.callbacks.showMessage
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentStatementUploadBinding
import com.teldevex.vtb.presentation.banks.statement.viewmodel.StatementUploadViewModel

class StatementUploadFragment : BaseKoinFragment(R.layout.fragment_statement_upload) {

    private val viewModel by viewModels<StatementUploadViewModel>()
    private val binding by viewBinding(FragmentStatementUploadBinding::bind)
    /**
     * Both launchers are assigned in onCreate, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var statementLauncher: ActivityResultLauncher<String>

    override fun onResumed() {
        subscribeErrorState(viewModel.errorViewState)
        // The button's displayed state always follows the view model's submitButtonState.
        addDisposable(viewModel.submitButtonState.subscribe { binding.resultButton.state = it })
        addDisposable(binding.resultButton.clicks().subscribe {
            fun launchPicker() {
                statementLauncher.launch("text/plain")
            }
            // The picker opens directly on versions without the legacy read permission or when read
            // access is already granted; every other branch asks for the permission first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // TIRAMISU is API 33. From that level on, the picker is opened without checking
                // READ_EXTERNAL_STORAGE.
                launchPicker()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE).not()) {

                //  denied before permission dialog case
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        })
        // Results are observed on the main thread because the handlers navigate through the
        // router.
        addDisposable(
            viewModel.addBankViaStatementSuccessResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ router.forward(screens.payManager.addStatementSuccessSource) }, { })
        )
        addDisposable(
            viewModel.addStatementStatusFailedResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status -> router.forward(screens.payManager.addStatementStatusFailedSource(status)) }, { })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing BANK_NAME entry gives an empty name, and a missing arguments bundle makes
        // requireArguments throw.
        viewModel.bankName = requireArguments().getString(BANK_NAME).orEmpty()
        // When the permission is granted, the callback opens the same text/plain picker as a
        // direct click.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Logger2.info("permission granted")
                statementLauncher.launch("text/plain")
            } else {
                Logger2.warn("permission rejected")
                // A denial only shows a message and does not open the picker.
                showMessage("Разрешение не предоставлено")
            }
        }
        // GetContent filters by the MIME type given to launch. Its uri is null when the user backs
        // out of the picker.
        statementLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // FileUtils.fromUri maps the content uri to a File so the view model receives a
                // filesystem path.
                val file = FileUtils.fromUri(uri, requireContext())
                viewModel.addBankViaStatement(filePath = file.absolutePath)
            } else {
                showMessage("Загрузка выписки отменена")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statementUploadRoot.applySystemWindowInsets()
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { router.goBack() }
        }
    }

    /**
     * This is the argument key read in onCreate to set viewModel.bankName.
     */
    companion object { const val BANK_NAME = "BANK_NAME" }
}
