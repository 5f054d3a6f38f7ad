package app.di

import org.koin.dsl.module

/**
 * The program's background parts, created when Koin starts: the connection checker.
 */
val backgroundDefinitions = module {
    // The checker is built when Koin starts; without createdAtStart it would exist only once
    // something resolves it.
    single(createdAtStart = true, definition = ConnectivityCheckerFactory)
}
