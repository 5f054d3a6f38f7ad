package contact

import android.graphics.Color
import app.repository.DocumentRepository
import app.story.StoryDto
import database.DatabaseHolder2
import documents.DocumentItem
import io.reactivex.Single

/**
 * Tutorial pages from the server's stories. A story's background is one colour or a gradient of
 * two; the colours come as "#RRGGBB".
 */
class ContactService(
    private val service: ContactConfig,
    private val appDatabase: DatabaseHolder2
) : DocumentRepository {

    /**
     * A failed request or mapping comes out as the mapper's exception; a malformed colour, for
     * one, ends as UnknownNetworkException.
     */
    override fun fetchDocuments(): Single<List<DocumentItem>> =
        service.getStories()
            .map { stories -> stories.map(::toDocument) }
            .onErrorResumeNext { Single.error(appDatabase.map(it)) }

    private fun toDocument(story: StoryDto): DocumentItem {
        // A gradient's color1 takes the place of the plain colour. "#1E88E5" parses to 0xFF1E88E5,
        // with full alpha.
        val gradient = story.background.gradient
        return DocumentItem(
            title = story.title,
            subtitle = story.subtitle,
            imageUrl = story.image,
            backgroundColor = Color.parseColor(gradient?.color1 ?: story.background.color),
            gradientColor = gradient?.let { Color.parseColor(it.color2) }
        )
    }
}
