/*
 * Bottom sheet that passes the user's answer to SurveyDialogActions. onViewCreated subscribes the
 * button clicks and the view model's success stream, and onDestroyView clears all of these
 * subscriptions from one CompositeDisposable. Swiping the sheet away is reported to the view model
 * before the default cancel handling runs. The view model, router and app facade are public, so
 * code that holds this sheet can reach them.
 */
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
import ui.navigation.Router
import org.koin.android.ext.android.inject
import app.core.debouncedClicks

class SurveyProposalSheet : BottomSheetDialogFragment() {

    private val disposables = CompositeDisposable()
    private val binding by viewBinding(BottomFragmentSurveyProposalBinding::bind)

    // The view model is scoped to this sheet itself.
    val viewModel by viewModels<FeedbackViewModel>(
        ownerProducer = { this }
    )

    /**
     * Koin resolves both lazily on first access, so a Router and an AppFacade must be registered
     * by then.
     */
    val router by inject<Router>()
    val appFacade by inject<AppFacade>()

    override fun onCancel(dialog: DialogInterface) {
        // This runs only when the dialog is cancelled, such as by a swipe, and not on a dismiss()
        // call, so closing the sheet from code is not reported as a swipe.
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

        // Debounced clicks keep a double tap from running an action twice. Dislike, like and the
        // success state are SurveyDialogActions' cases 0, 1 and 2.
        binding.btnDislike.debouncedClicks().subscribe(SurveyDialogActions(this, 0)).apply {
            disposables.add(this)
        }

        binding.btnLike.debouncedClicks().subscribe(SurveyDialogActions(this, 1)).apply {
            disposables.add(this)
        }

        // The view model's success state opens the thank-you sheet once it is emitted.
        viewModel.successDialogState.subscribe(SurveyDialogActions(this, 2)).apply {
            disposables.add(this)
        }
    }

    override fun onDestroyView() {
        // After this, clicks and success emissions no longer reach SurveyDialogActions; a
        // recreated view subscribes again in onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }

    companion object
}
