package feedback.ui

import com.google.android.play.core.review.ReviewManagerFactory

class RequestReviewAction(private val sheet: SurveyProposalSheet) : () -> Unit {
    override fun invoke() {
        // Does nothing when the sheet is no longer attached to an activity.
        sheet.activity?.run {
            val appContext = this.applicationContext ?: this
            val reviewManager = ReviewManagerFactory.create(appContext)

            reviewManager.requestReviewFlow().addOnCompleteListener {
                // Once the review flow has run, SurveyDialogActions shows the thank-you sheet and
                // dismisses this one.
                if (it.isSuccessful) {
                    reviewManager.launchReviewFlow(this, it.result).addOnCompleteListener(SurveyDialogActions(sheet, 2))
                }
            }
        }
    }
}
