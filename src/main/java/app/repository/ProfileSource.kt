package app.repository

/** Key under which the tasks (TaskRepositoryImpl) are bound; its screens inject TaskRepository. */
typealias ProfileSource = TaskRepository
