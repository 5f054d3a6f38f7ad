package app.bill

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.core.debouncedClicks
import app.result.StartActivityForResultContract
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.entity.bills.CreatedInvoice
import com.teldevex.vtb.presentation.bills.billPdf.viewmodel.BillPdfViewModel
import com.teldevex.vtb.presentation.bills.databinding.FragmentBillPdfCheckBinding
import io.reactivex.functions.BiFunction

class BillPdfFragment : BaseKoinFragment(R.layout.fragment_bill_pdf_check) {

    private val binding by viewBinding(FragmentBillPdfCheckBinding::bind)

    /**
     * The factory reads isCreateFlow lazily from arguments; missing arguments mean false.
     */
    private val viewModel: BillPdfViewModel by viewModels {
        BillPdfViewModel.CreateFlowFactory(isCreateFlow)
    }

    private val isCreateFlow by lazy {
        arguments?.getBoolean(KEY_IS_CREATE_FLOW) ?: false
    }

    private lateinit var invoice: CreatedInvoice

    /**
     * Registered at construction, because activity-result launchers must be registered before the
     * fragment is created.
     */
    private val backDialogLauncher =
        registerForActivityResult(
            StartActivityForResultContract()
        ) {
            viewModel.showFeedbackDialogIfNeed()
        }

    override fun onResumed() {
        viewModel.loaderViewState
            .subscribe { isLoading ->
                binding.billPdfLoader.isVisible = isLoading
            }.disposeOnDetach()

        binding.billPdfMenuDots.debouncedClicks()
            .subscribe {
                // Shown in parentFragmentManager, the same manager setFragmentResultListener uses,
                // so the deletion result reaches this fragment.
                BillDeletionDialogFragment().show(parentFragmentManager, null)
            }.disposeOnDetach()

        viewModel.loaderViewState
            .subscribe { isLoading ->
                binding.billPdfShareButton.isEnabled = !isLoading
            }.disposeOnDetach()

        viewModel.feedbackDialogState
            .subscribe { message ->
                AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }.disposeOnDetach()

        binding.billPdfShareButton.debouncedClicks()
            .subscribe({
                viewModel.generateAndSharePdf(requireContext())
            }, { error -> error.printStackTrace() })
            .disposeOnDetach()

        // Every newly emitted PDF path is shared right away.
        viewModel.pdfFilePathSubject
            .subscribe({ path ->
                viewModel.shareInvoice(
                    requireContext(),
                    path
                )
            }, { error -> error.printStackTrace() })
            .disposeOnDetach()

        // Each share request uses the most recently generated PDF path
        viewModel.pdfShareState
            .withLatestFrom(
                viewModel.pdfFilePathSubject,
                BiFunction { _: Any, path: String -> path }
            )
            .subscribe({ path ->
                val resultPath = path.orEmpty()
                // withLatestFrom drops share requests until a PDF path has been emitted, then
                // reuses the latest path.
                viewModel.shareInvoice(
                    requireContext(),
                    resultPath
                )
            }, { error -> error.printStackTrace() })
            .disposeOnDetach()

        subscribeErrorState(viewModel.errorViewState)

        // The menu that opens deletion is hidden only when demo mode is true; false or null keeps
        // it visible.
        viewModel.demoModeState
            .subscribe { enabled ->
                binding.billPdfMenuDots.isVisible = enabled != true
            }.disposeOnDetach()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if arguments or the invoice are missing; onViewCreated relies on invoice being
        // set here.
        invoice = requireArguments().getSerializable(KEY_INVOICE) as CreatedInvoice

        viewModel.setInvoice(
            invoice,
            requireContext()
        )

        // Key and result name must match the literals BillDeletionDialogFragment posts.
        setFragmentResultListener(
            "BILL_DELETION_REQUEST_KEY"
        ) { _: String, bundle: Bundle ->
            val result =
                bundle.getBoolean("BILL_DELETION_REQUEST_RESULT")
            // A missing result entry reads as false, so only an explicit true deletes the bill.
            if (result) {
                viewModel.deleteBill()
            }
        }

    }

    /**
     * Back always returns to the bills main screen, and returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        router().backTo(screens().bills().mainScreen())
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.billPdfRoot.applyInsets()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            // Toolbar navigation follows the same route as the system back press.
            setNavigationOnClickListener { onBackPressed() }
        }

        with(binding.toolbarSubtitle) {
            text = invoice.title
        }

        with(binding.toolbarTitle) {
            text = invoice.description
        }

    }

    companion object {

        private const val KEY_INVOICE = "INVOICE"

        const val KEY_IS_CREATE_FLOW = "BillPdfFragment.IS_CREATE_FLOW"
    }
}
