package review

import app.review.ReviewDto
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2
import io.reactivex.Single

/**
 * Posts a review to a caller-built URL and emits a Boolean result.
 */
interface ReviewApi {
    @o_2
    fun createReview(
        @y_2 url: String,
        @a_2 dto: ReviewDto
    ): Single<Boolean>
}
