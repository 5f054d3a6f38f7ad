package app.di

import app.network.EnvironmentFactory
import ba.GlideProvider
import callbacks.PlatformProvider
import callbacks.TitleProvider
import database.DatabaseHolder2
import android.content.Context
import org.koin.dsl.module

/**
 * The network environment that the repositories of AppModules3 are built on, and Glide for the
 * tutorial's images.
 */
val networkDefinitions = module {
    // The cast fixes the binding type. If the definition returns another type, the first resolve
    // throws ClassCastException.
    single<EnvironmentFactory> { ViewModelFactoryDefinition(this, it) as EnvironmentFactory }
    single<TitleProvider> { PlatformProvider(get<Context>()) }
    single { DatabaseHolder2(get()) }
    single { GlideProvider(get<Context>()) }
}
