package review

import app.review.ReviewDto
import gr.a_2
import gr.o_2
import gr.y_2
import qm.m_2

/**
 * Posts a review to a caller-built URL and emits a Boolean result.
 */
interface ReviewApi {
    @o_2
    fun createReview(
        @y_2 url: String,
        @a_2 dto: ReviewDto
    ): m_2<Boolean>
}
