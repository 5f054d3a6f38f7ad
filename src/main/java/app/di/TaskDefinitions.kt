package app.di

import callbacks.RemoteRepository
import org.koin.dsl.module

/**
 * What the tasks repository (ProfileServiceDefinition) needs besides the shared bindings: the live
 * statuses from Firestore.
 */
val taskDefinitions = module {
    // RemoteRepository comes from NoOpDefinition, which gets the scope and the definition
    // parameters.
    single<RemoteRepository> { NoOpDefinition(this, it) }
}
