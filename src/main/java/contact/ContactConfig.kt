package contact

import app.story.StoryDto
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The tutorial stories shown before sign-in.
 */
interface ContactConfig {
    /**
     * Relative path, resolved against the Retrofit instance's base URL.
     */
    @GET("story/list")
    fun getStories(): Single<List<StoryDto>>
}
