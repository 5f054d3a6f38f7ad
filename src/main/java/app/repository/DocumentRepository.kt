package app.repository

import documents.DocumentItem
import qm.m_2

/**
 * Returns the document list as a single m_2.
 */
interface DocumentRepository
{
    fun fetchDocuments(): m_2<List<DocumentItem>>
}
