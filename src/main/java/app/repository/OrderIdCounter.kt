package app.repository

/** Key under which the version check (ChainResolver) is bound; its screens inject StateRepository. */
typealias OrderIdCounter = StateRepository
