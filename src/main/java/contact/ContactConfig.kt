package contact

import app.story.StoryDto
import io.reactivex.Single
import retrofit2.http.GET as f_2

/**
 * The tutorial stories shown before sign-in.
 */
interface ContactConfig {
    @f_2("story/list")
    fun getStories(): Single<List<StoryDto>>
}
