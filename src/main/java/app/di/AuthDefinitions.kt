package app.di

import app.company2.PushTokenReporter
import app.repository.LinkRepository
import callbacks.AppStorage
import callbacks.CallbackProvider
import callbacks.NameReporter
import callbacks.ScreenEventLogger
import android.content.Context
import org.koin.dsl.module

/**
 * What the session repository (AuthRepository, bound in AppModules3) is built from.
 */
val authDefinitions = module {
    single { CallbackProvider(get<Context>(), get<AppStorage>()) }
    // LinkRepository comes from another module. Koin resolves it when the reporter is first
    // requested, not at startup.
    single<NameReporter> { PushTokenReporter(get<LinkRepository>()) }
    single<ScreenEventLogger>(definition = ChatSdkInitializerFactory)
}
