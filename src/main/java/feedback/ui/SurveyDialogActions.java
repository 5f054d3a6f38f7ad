package feedback.ui;

import androidx.fragment.app.FragmentManager;

import app.ui.callbacks.DialogUtils;

import java.util.Objects;

import on.j_2;

import t7.h_2;

import um.d;

/**
 * Callback set for the survey proposal sheet: it serves both as the review-flow completion
 * listener and as an event consumer picked by index.
 */
public final class SurveyDialogActions implements d, t7.a_2 {
    public final int index;
    public final SurveyProposalSheet owner;

    public SurveyDialogActions(SurveyProposalSheet surveyProposalSheet, int i) {
        this.index = i;
        this.owner = surveyProposalSheet;
    }

    @Override // t7.a_2
    public void a(h_2 result) {
        SurveyProposalSheet surveyProposalSheet = this.owner;
        SurveyProposalSheet.Companion companion = SurveyProposalSheet.Companion;
        xn.h_2.f(surveyProposalSheet, "this$0");
        xn.h_2.f(result, "it");
        surveyProposalSheet.getViewModel().getSuccessDialogState().onNext(Boolean.TRUE);
    }

    @Override // um.d
    public void accept(Object obj) {
        int i = this.index;
        // Index 0 is dislike, 1 is like and anything else handles the success-dialog flag.
        if (i == 0) {
            SurveyProposalSheet surveyProposalSheet = this.owner;
            j_2 unit = (j_2) obj;
            SurveyProposalSheet.Companion companion = SurveyProposalSheet.Companion;
            xn.h_2.f(surveyProposalSheet, "this$0");
            surveyProposalSheet.getViewModel().surveyDialogDislikeClicked();
            // The sheet is dismissed before routing to feedback so the new screen is not shown
            // under it.
            surveyProposalSheet.dismiss();
            surveyProposalSheet.routerLazy.getValue().d(surveyProposalSheet.appFacadeLazy.getValue().getFeedback().a());
        } else if (i == 1) {
            SurveyProposalSheet surveyProposalSheet2 = this.owner;
            j_2 unit2 = (j_2) obj;
            SurveyProposalSheet.Companion companion2 = SurveyProposalSheet.Companion;
            xn.h_2.f(surveyProposalSheet2, "this$0");
            // Like hands the view model a RequestReviewAction, whose completion comes back through
            // a() above.
            surveyProposalSheet2.getViewModel().surveyDialogLikeClicked(new RequestReviewAction(surveyProposalSheet2));
        } else {
            SurveyProposalSheet surveyProposalSheet3 = this.owner;
            Boolean bool = (Boolean) obj;
            SurveyProposalSheet.Companion companion3 = SurveyProposalSheet.Companion;
            xn.h_2.f(surveyProposalSheet3, "this$0");
            xn.h_2.e(bool, "it");
            // A false value does nothing, so the FALSE pushed below does not reopen the dialog or
            // dismiss again.
            if (bool.booleanValue()) {
                Objects.requireNonNull(FeedbackSuccessSheet.Companion);
                FeedbackSuccessSheet feedbackSuccessSheet = new FeedbackSuccessSheet();
                FragmentManager parentFragmentManager = surveyProposalSheet3.getParentFragmentManager();
                xn.h_2.e(parentFragmentManager, "parentFragmentManager");
                DialogUtils.showDialog(surveyProposalSheet3, feedbackSuccessSheet, parentFragmentManager);
                // The flag is reset after showing so a later re-emission of TRUE is needed to show
                // the dialog again.
                surveyProposalSheet3.getViewModel().getSuccessDialogState().onNext(Boolean.FALSE);
                surveyProposalSheet3.dismiss();
            }
        }
    }
}
