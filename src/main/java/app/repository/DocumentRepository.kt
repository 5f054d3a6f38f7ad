package app.repository

import documents.DocumentItem
import io.reactivex.Single as m_2

/**
 * Returns the document list as a single m_2.
 */
interface DocumentRepository
{
    fun fetchDocuments(): m_2<List<DocumentItem>>
}
