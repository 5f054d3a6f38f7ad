package app.di

import callbacks.FragmentDialogHandler
import org.koin.dsl.module

/**
 * The definitions the PIN screens resolve besides the session: the biometric prompt.
 */
val pinDefinitions = module {
    // One FragmentDialogHandler, from ContextServiceFactory, serves every PIN screen.
    single<FragmentDialogHandler>(definition = ContextServiceFactory)
}
