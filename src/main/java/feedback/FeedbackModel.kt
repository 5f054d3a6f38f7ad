/*
 * Holds like, dislike and swipe counters, each an optional date paired with an optional count.
 */
package feedback

import java.time.LocalDate

data class FeedbackModel(
    val likeCounter: Pair<LocalDate?, Int?>,
    val dislikeCounter: Pair<LocalDate?, Int?>,
    val swipedCounter: Pair<LocalDate?, Int?>
)
