package ui.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.debouncedClicks
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.send_feedback.databinding.FragmentFeedbackBinding
import com.teldevex.vtb.presentation.send_feedback.negative_feedback.FeedbackViewModel

/**
 * Written feedback: the send button is enabled while the text is not empty, and sending closes the
 * screen. Its reactions are FeedbackActionConsumer's cases.
 */
class FeedbackFragment : BaseKoinFragment(R.layout.fragment_feedback) {

    val binding: FragmentFeedbackBinding by viewBinding(FragmentFeedbackBinding::bind)

    val viewModel: FeedbackViewModel by viewModels()

    /**
     * These run on every resume, and each subscription is held through addDisposable. Every
     * FeedbackActionConsumer gets its own integer, 0 to 3, each used once.
     */
    override fun onResumed() {
        subscribeErrorState(viewModel.errorViewState)
        viewModel.sendButtonState.subscribe(FeedbackActionConsumer(this, 0)).addDisposable()
        binding.sendButton.debouncedClicks().subscribe(FeedbackActionConsumer(this, 1)).addDisposable()
        // The current text comes first, so the button state matches the text after a resume.
        binding.feedbackInput.textChanges().subscribe(FeedbackActionConsumer(this, 3)).addDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.feedbackRoot.applyInsets()
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left_32)
        // The toolbar's back arrow calls the same consumer directly with case 2, passing Unit as
        // the value.
        binding.toolbar.setNavigationOnClickListener { FeedbackActionConsumer(this, 2).accept(Unit) }
    }
}
