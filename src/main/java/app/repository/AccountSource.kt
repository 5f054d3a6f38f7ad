package app.repository

/** Key under which TaxRepository (app.rx) is bound: the taxes contract the taxes and tasks screens inject. */
typealias AccountSource = UserRepository
