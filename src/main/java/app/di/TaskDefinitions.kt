package app.di

import callbacks.RemoteRepository
import callbacks.RemoteRepositoryImpl
import org.koin.dsl.module

/**
 * What the tasks repository (ProfileServiceDefinition) needs besides the shared bindings: the live
 * statuses, which have no remote source here.
 */
val taskDefinitions = module {
    single<RemoteRepository> { RemoteRepositoryImpl() }
}
