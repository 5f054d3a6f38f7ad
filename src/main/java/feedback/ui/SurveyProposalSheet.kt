package feedback.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.facade.AppFacade
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.send_feedback.databinding.BottomFragmentSurveyProposalBinding
import com.teldevex.vtb.presentation.send_feedback.negative_feedback.FeedbackViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import ui.navigation.Router
import org.koin.android.ext.android.inject
import views.debouncedClicks

class SurveyProposalSheet : BottomSheetDialogFragment() {

    /**
     * Holds every subscription made in onViewCreated so they share one lifetime.
     */
    private val disposables = CompositeDisposable()
    private val binding by viewBinding(BottomFragmentSurveyProposalBinding::bind)

    // The view model is scoped to this sheet itself.
    private val viewModel by viewModels<FeedbackViewModel>(
        ownerProducer = { this }
    )

    private val router by inject<Router>()
    private val appFacade by inject<AppFacade>()

    /**
     * Cancel by swipe or outside tap is reported before the dialog closes; an explicit dismiss()
     * does not reach here.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.surveyDialogSwiped()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_fragment_survey_proposal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Debounced clicks keep a double tap from running an action twice.
        binding.btnDislike.debouncedClicks().subscribe(dislikeFeedback()).apply {
            disposables.add(this)
        }

        binding.btnLike.debouncedClicks().subscribe(likeFeedback()).apply {
            disposables.add(this)
        }

        // The view model's success state opens the success screen once it is emitted.
        viewModel.successDialogState.subscribe(openSuccessDialog()).apply {
            disposables.add(this)
        }
    }

    private fun likeFeedback() = Consumer<Unit> {
        router.launchActivity<SurveyActivity>(Params())
        dismiss()
    }

    private fun dislikeFeedback() = Consumer<Unit> {
        // The storage flag is set only inside the callback passed to dislikeSuccess; the sheet is
        // dismissed without waiting for it.
        viewModel.dislikeSuccess {
            appFacade.getAppStorage().wasRated = true
        }
        dismiss()
    }

    private fun openSuccessDialog() = Consumer<Event<Unit?>> {
        // Events already handled are skipped, so a repeated emission does not launch the success
        // screen again.
        if (it.isNotHandled()) {
            // clearTop and noAnim open it over the existing stack without a transition.
            router.launchActivity<FeedbackSuccessActivity>(Params().clearTop().noAnim())
        }
    }

    companion object
}
