package app.repository

import documents.DocumentItem
import io.reactivex.Single

/**
 * Returns the document list as one Single.
 */
interface DocumentRepository
{
    fun fetchDocuments(): Single<List<DocumentItem>>
}
