/*
 * Routes the outcomes of feedback requests to static handlers of FeedbackViewModel: type 0 passes
 * a Boolean success result, type 1 a send error, and any other type a survey-like error.
 */
package ui.feedback;

import com.teldevex.vtb.presentation.send_feedback.negative_feedback.FeedbackViewModel;

import um.d;

public final class FeedbackErrorConsumer implements d {
    public final int type;

    public final FeedbackViewModel viewModel;

    public FeedbackErrorConsumer(FeedbackViewModel feedbackViewModel, int type) {
        this.type = type;
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        // A value of the wrong kind for the type fails at the cast.
        if (type == 0) {
            FeedbackViewModel.handleSendFeedbackSuccess(this.viewModel, (Boolean) obj);
        } else if (type == 1) {
            FeedbackViewModel.handleSendFeedbackError(this.viewModel, (Throwable) obj);
        } else {
            FeedbackViewModel.handleSurveyLikeError(this.viewModel, (Throwable) obj);
        }
    }
}
