/*
 * Keeps feedback-prompt state in AppStorage as three date-and-count pairs for swipes, likes and
 * dislikes, and posts reviews through ReviewApi. isEnabled reads the counters; refresh, reset and
 * observeFlag each bump one counter; observeFlag and fetchToken post to v3/review/create;
 * clearCache expires counters by their stored dates.
 */
package review

import app.repository.FlagRepository
import app.review.ReviewDto
import database.DatabaseHolder2
import feedback.FeedbackModel
import io.reactivex.internal.operators.single.SingleResumeNext
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import io.reactivex.Single
import callbacks.AppStorage

class ReviewRepository(
    private val preferences: AppStorage,
    private val api: ReviewApi,
    private val baseUrl: String,
    private val exceptionMapper: DatabaseHolder2
) : FlagRepository {

    /**
     * Used when nothing is stored: every pair is a null date and null count, and the methods below
     * read a null count as 0.
     */
    private val defaultFeedback by lazy { FeedbackModel(null to null, null to null, null to null) }
    /**
     * Computed on first use and then kept, so a long-lived instance keeps dating entries with that
     * first day.
     */
    private val today by lazy { LocalDate.now() }
    override fun isEnabled(forced: Boolean): Boolean {
        val countSwiped = preferences.feedback?.swipedCounter?.second ?: 0
        val countLiked = preferences.feedback?.likeCounter?.second
        val countDislike = preferences.feedback?.dislikeCounter?.second
        // Because && binds tighter than ||, forced alone returns true; otherwise it needs under
        // two swipes and no like or dislike count equal to 1.
        return countSwiped < 2 && countLiked != 1 && countDislike != 1 || forced
    }

    override fun refresh() {
        val curFeedback = preferences.feedback ?: defaultFeedback
        val countSwiped = curFeedback.swipedCounter.second ?: 0
        // Swipes stop counting at 2, the value at which isEnabled turns false.
        if (countSwiped < 2)
            preferences.feedback =
                curFeedback.copy(swipedCounter = today to countSwiped + 1)
    }

    override fun reset() {
        val curFeedback = preferences.feedback ?: defaultFeedback
        val countDislike = curFeedback.dislikeCounter.second ?: 0
        // A dislike is stored once: only a count of 0 becomes 1, dated today.
        if (countDislike == 0)
            preferences.feedback =
                curFeedback.copy(dislikeCounter = today to countDislike + 1)
    }

    override fun observeFlag(): Single<Boolean> {
        val curFeedback = preferences.feedback ?: defaultFeedback
        val countLiked = curFeedback.likeCounter.second ?: 0
        if (countLiked == 0)
            preferences.feedback =
                curFeedback.copy(likeCounter = today to countLiked + 1)
        // The like is stored before the request, so it stays even if the call fails; errors are
        // replaced by exceptionMapper's result.
        return SingleResumeNext(api.createReview(url = baseUrl + "v3/review/create", dto = ReviewDto(false, ""))) {
            Single.error(exceptionMapper.map(it))
        }
    }

    override fun fetchToken(token: String): Single<Boolean> {
        // Same endpoint as observeFlag, but with true and the given token instead of false and an
        // empty string.
        return SingleResumeNext(api.createReview(url = baseUrl + "v3/review/create", dto = ReviewDto(true, token))) {
            Single.error(exceptionMapper.map(it))
        }
    }

    override fun clearCache() {
        val curFeedback = preferences.feedback
        var new = curFeedback?.copy()

        // Likes and dislikes expire after six months, swipes after 60 days
        curFeedback?.dislikeCounter?.first?.let {
            if (ChronoUnit.MONTHS.between(it, today) >= 6)
                new = new?.copy(dislikeCounter = null to null)
        }
        curFeedback?.likeCounter?.first?.let {
            if (ChronoUnit.MONTHS.between(it, today) >= 6)
                new = new?.copy(likeCounter = null to null)
        }
        curFeedback?.swipedCounter?.first?.let {
            if (ChronoUnit.DAYS.between(it, today) >= 60)
                new = new?.copy(swipedCounter = null to null)
        }
        // If nothing was stored, new stays null and null is written back.
        preferences.feedback = new
    }
}
