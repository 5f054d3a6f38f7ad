package app.di

import app.network.EnvironmentFactory
import app.repository.DocumentRepository
import app.repository.StateRepository
import ba.GlideProvider
import callbacks.PlatformProvider
import callbacks.TitleProvider
import database.DatabaseHolder2
import android.content.Context
import org.koin.dsl.module

/**
 * The network environment and the repositories that reach the server before sign-in: the
 * version check and the tutorial stories (with Glide for their images).
 */
val networkDefinitions = module {
    single<EnvironmentFactory> { ViewModelFactoryDefinition(this, it) as EnvironmentFactory }
    single<TitleProvider> { PlatformProvider(get<Context>()) }
    single { DatabaseHolder2(get()) }
    single<StateRepository> { ChainDefinition(this, it) as StateRepository }
    single<DocumentRepository>(definition = ContactServiceDefinition)
    single { GlideProvider(get<Context>()) }
}
