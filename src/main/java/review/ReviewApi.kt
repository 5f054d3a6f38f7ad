/*
 * Retrofit interface posting a ReviewDto to a per-call URL and emitting a single Boolean result
 * through an RxJava Single.
 */
package review

import app.review.ReviewDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Single

interface ReviewApi {
    @POST
    fun createReview(
        @Url url: String,
        @Body dto: ReviewDto
    ): Single<Boolean>
}
