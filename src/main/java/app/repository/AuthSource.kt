package app.repository

/** Key under which sign-in (AuthRepository) is bound; its screens inject SessionRepository. */
typealias AuthSource = SessionRepository
