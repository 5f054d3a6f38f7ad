/*
 * Displays a created invoice's PDF as an image of its first page and lets the user share or delete
 * it. onCreate reads the invoice from the arguments, passes it to BillPdfViewModel and listens for
 * the deletion dialog's result, and onViewCreated fills the toolbar. onResumed subscribes the view
 * to the view model's loader, feedback, share, PDF path, error and demo-mode streams. Each new
 * path from pdfFilePathSubject is rendered. A share click leads, through pdfShareState joined with
 * the latest path, to a chooser, and the chooser's result asks the view model whether to offer the
 * survey.
 */
package app.bill

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.core.debouncedClicks
import app.ui.BaseKoinFragment
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.applyInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import invoice.model.CreatedInvoice
import com.teldevex.vtb.presentation.bills.billPdf.viewmodel.BillPdfViewModel
import com.teldevex.vtb.presentation.bills.databinding.FragmentBillPdfCheckBinding
import feedback.ui.SurveyProposalSheet
import io.reactivex.functions.BiFunction
import java.io.File

class BillPdfFragment : BaseKoinFragment(R.layout.fragment_bill_pdf_check) {

    private val binding by viewBinding(FragmentBillPdfCheckBinding::bind)

    /**
     * The factory reads isCreateFlow, which reads the arguments; this works because viewModels
     * builds the view model only on first access, after the arguments are attached.
     */
    private val viewModel: BillPdfViewModel by viewModels {
        BillPdfViewModel.CreateFlowFactory(isCreateFlow)
    }

    private val isCreateFlow by lazy {
        // Missing arguments and a missing key both give false.
        arguments?.getBoolean(KEY_IS_CREATE_FLOW) ?: false
    }

    /**
     * Set in onCreate and read by onViewCreated for the toolbar, so the lifecycle order ensures it
     * is initialised before use.
     */
    private lateinit var invoice: CreatedInvoice

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; any chooser result, including a cancel, triggers the feedback check.
     */
    private val backDialogLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) {
            viewModel.showFeedbackDialogIfNeed()
        }

    /**
     * Runs on every resume, so all these subscriptions are built again each time; addDisposable
     * hands them to BaseKoinFragment.
     */
    override fun onResumed() {
        viewModel.loaderViewState
            .subscribe { isLoading ->
                binding.billPdfLoader.isVisible = isLoading
            }.addDisposable()

        binding.billPdfMenuDots.debouncedClicks()
            .subscribe {
                // Shown on the same parentFragmentManager that this fragment's result listener
                // uses, so a confirmation in the dialog reaches the listener set in onCreate.
                BillDeletionDialogFragment().show(parentFragmentManager, null)
            }.addDisposable()

        // The share button stays disabled while the loader is visible.
        viewModel.loaderViewState
            .subscribe { isLoading ->
                binding.billPdfShareButton.isEnabled = !isLoading
            }.addDisposable()

        // A true state offers the survey once, as BillPdfActionHandler's case 1 does.
        viewModel.feedbackDialogState
            .subscribe { show ->
                if (show) {
                    DialogUtils.show(requireContext(), SurveyProposalSheet(), childFragmentManager)
                    // Pushing false back clears the request, so the sheet is not shown again until
                    // the view model emits true.
                    viewModel.feedbackDialogState.onNext(false)
                }
            }.addDisposable()

        binding.billPdfShareButton.debouncedClicks()
            .subscribe({
                viewModel.sharePdf()
            }, { error -> error.printStackTrace() })
            .addDisposable()

        // Every newly downloaded PDF is shown, as BillPdfActionHandler's case 6 does.
        viewModel.pdfFilePathSubject
            .subscribe({ path -> showFirstPage(path) }, { error -> error.printStackTrace() })
            .addDisposable()

        // Each share request uses the most recently generated PDF path
        viewModel.pdfShareState
            .withLatestFrom(
                viewModel.pdfFilePathSubject,
                BiFunction { _: Any, path: String -> path }
            )
            .subscribe({ path ->
                val resultPath = path.orEmpty()
                shareInvoice(resultPath)
            }, { error -> error.printStackTrace() })
            .addDisposable()

        subscribeErrorState(viewModel.errorViewState)

        // The menu that opens the deletion dialog is hidden only when demo mode is exactly true; a
        // false or null state shows it.
        viewModel.demoModeState
            .subscribe { enabled ->
                binding.billPdfMenuDots.isVisible = enabled != true
            }.addDisposable()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment has no arguments, and the cast fails if the stored value is not a
        // CreatedInvoice.
        invoice = requireArguments().getSerializable(KEY_INVOICE) as CreatedInvoice

        // Called here so the view model has the invoice before onResumed subscribes to its
        // streams.
        viewModel.setInvoice(
            invoice,
            requireContext()
        )

        // Only a true result deletes the bill; a bundle without the key reads as false.
        setFragmentResultListener(
            "BILL_DELETION_REQUEST_KEY"
        ) { _: String, bundle: Bundle ->
            val result =
                bundle.getBoolean("BILL_DELETION_REQUEST_RESULT")
            if (result) {
                viewModel.deleteBill()
            }
        }

    }

    override fun onBackPressed(): Boolean {
        // Goes back to the bills list screen, and returning true marks the back press as handled.
        router.backTo(screens.bills().list())
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.billPdfRoot.applyInsets()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            // The toolbar arrow takes the same route as the system back press.
            setNavigationOnClickListener { onBackPressed() }
        }

        with(binding.toolbarSubtitle) {
            text = invoice.title
        }

        with(binding.toolbarTitle) {
            text = invoice.description
        }

    }

    /**
     * Renders the PDF's first page into the image at the image's width, keeping the page's
     * proportions (BillPdfActionHandler's case 6).
     */
    private fun showFirstPage(path: String) {
        val image = binding.billPdfImage
        // PdfRenderer takes ownership of the descriptor, so closing the renderer through use also
        // closes the file; the page is closed first, before the renderer.
        PdfRenderer(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            renderer.openPage(0).use { page ->
                val width = image.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
                // Multiplying before dividing keeps the page ratio in integer arithmetic: a
                // 595x842 page at width 1080 gives 1080*842/595 = 1528.
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                image.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Offers the PDF to other apps through the file provider, with read access granted, and the
     * launcher's result asks for feedback (BillPdfActionHandler's apply and case 8).
     */
    private fun shareInvoice(path: String) {
        val context = requireContext()
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for the app, and the file must sit in a path that provider exposes, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Launching through backDialogLauncher means that coming back from the chooser runs the
        // feedback check.
        backDialogLauncher.launch(Intent.createChooser(intent, getString(R.string.bill_pdf_share_title)))
    }

    companion object {

        private const val KEY_INVOICE = "INVOICE"

        /**
         * Read by isCreateFlow, which is handed to the view model factory.
         */
        const val KEY_IS_CREATE_FLOW = "BillPdfFragment.IS_CREATE_FLOW"
    }
}
