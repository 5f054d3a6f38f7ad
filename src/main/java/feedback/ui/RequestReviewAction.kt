package feedback.ui

import com.google.android.play.core.review.ReviewManagerFactory

class RequestReviewAction(private val sheet: SurveyProposalSheet) : () -> Unit {
    override fun invoke() {
        // Does nothing when the sheet is no longer attached to an activity.
        sheet.activity?.run {
            val appContext = this.applicationContext ?: this
            val reviewManager = ReviewManagerFactory.create(appContext)

            reviewManager.requestReviewFlow().addOnCompleteListener {
                // The sheet is dismissed only after the review flow launches successfully.
                reviewManager.launchReviewFlow(this, it.result).addOnSuccessListener {
                    sheet.dismiss()
                }
            }
        }
    }
}
