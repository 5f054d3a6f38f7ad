package feedback

import java.time.LocalDate

/**
 * Each counter pairs a date with a count for one survey dialog outcome: like, dislike or swipe.
 */
data class FeedbackModel(
    val eventSurveyDialogLikeCounter: Pair<LocalDate, Int>,
    val eventSurveyDialogDislikeCounter: Pair<LocalDate, Int>,
    val eventSurveyDialogSwipedCounter: Pair<LocalDate, Int>
)
