package app.repository

/** Key under which the tutorial stories (ContactService) are bound; its screens inject DocumentRepository. */
typealias ContactSource = DocumentRepository
