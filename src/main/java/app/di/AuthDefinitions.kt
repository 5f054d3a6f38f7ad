package app.di

import callbacks.AppStorage
import callbacks.CallbackProvider
import callbacks.NameReporter
import callbacks.ScreenEventLogger
import android.content.Context
import org.koin.dsl.module
import tracking.PushTokenLog

/**
 * What the session repository (AuthRepository, bound in AppModules3) is built from.
 */
val authDefinitions = module {
    single { CallbackProvider(get<Context>(), get<AppStorage>()) }
    single<NameReporter> { PushTokenLog() }
    single<ScreenEventLogger>(definition = ChatSdkInitializerFactory)
}
