/*
 * Gives a SurveyProposalSheet its reactions to the survey buttons and to a finished Play Core
 * task, choosing the reaction by the index fixed at construction. Index 0 handles a dislike, index
 * 1 handles a like, and any other index reacts to Boolean values. onComplete and the Boolean
 * branch share the view model's success-dialog state: onComplete pushes TRUE into it, and the
 * Boolean branch, on TRUE, shows the success sheet and pushes FALSE back.
 */
package feedback.ui;

import androidx.fragment.app.FragmentManager;

import app.ui.callbacks.DialogUtils;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyDialogActions implements Consumer, OnCompleteListener {
    public final int index;
    public final SurveyProposalSheet owner;

    public SurveyDialogActions(SurveyProposalSheet surveyProposalSheet, int i) {
        this.index = i;
        this.owner = surveyProposalSheet;
    }

    /**
     * Pushes TRUE whatever the task's outcome, since the task is only checked for null and never
     * read.
     */
    @Override
    public void onComplete(Task result) {
        SurveyProposalSheet surveyProposalSheet = this.owner;
        SurveyProposalSheet.Companion companion = SurveyProposalSheet.Companion;
        Intrinsics.checkNotNullParameter(surveyProposalSheet, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        surveyProposalSheet.getViewModel().getSuccessDialogState().onNext(Boolean.TRUE);
    }

    @Override
    public void accept(Object obj) {
        int i = this.index;
        // On a dislike, tells the view model, closes the sheet, then forwards the router to what
        // the feedback facade's sendFeedback returns. The router and facade are read after
        // dismiss().
        if (i == 0) {
            SurveyProposalSheet surveyProposalSheet = this.owner;
            Unit unit = (Unit) obj;
            SurveyProposalSheet.Companion companion = SurveyProposalSheet.Companion;
            Intrinsics.checkNotNullParameter(surveyProposalSheet, "this$0");
            surveyProposalSheet.getViewModel().surveyDialogDislikeClicked();
            surveyProposalSheet.dismiss();
            surveyProposalSheet.getRouter().forward(surveyProposalSheet.getAppFacade().getFeedback().sendFeedback());
        } else if (i == 1) {
            SurveyProposalSheet surveyProposalSheet2 = this.owner;
            Unit unit2 = (Unit) obj;
            SurveyProposalSheet.Companion companion2 = SurveyProposalSheet.Companion;
            Intrinsics.checkNotNullParameter(surveyProposalSheet2, "this$0");
            // On a like, only the view model is called, with a RequestReviewAction bound to this
            // sheet. Unlike the dislike path, the sheet stays open.
            surveyProposalSheet2.getViewModel().surveyDialogLikeClicked(new RequestReviewAction(surveyProposalSheet2));
        } else {
            SurveyProposalSheet surveyProposalSheet3 = this.owner;
            Boolean bool = (Boolean) obj;
            SurveyProposalSheet.Companion companion3 = SurveyProposalSheet.Companion;
            Intrinsics.checkNotNullParameter(surveyProposalSheet3, "this$0");
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            // FALSE values do nothing, so the FALSE pushed below shows no second sheet. A null
            // value would already have thrown in the check above.
            if (bool.booleanValue()) {
                Objects.requireNonNull(FeedbackSuccessSheet.Companion);
                FeedbackSuccessSheet feedbackSuccessSheet = new FeedbackSuccessSheet();
                FragmentManager parentFragmentManager = surveyProposalSheet3.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                DialogUtils.show(surveyProposalSheet3.requireContext(), feedbackSuccessSheet, parentFragmentManager);
                surveyProposalSheet3.getViewModel().getSuccessDialogState().onNext(Boolean.FALSE);
                surveyProposalSheet3.dismiss();
            }
        }
    }
}
