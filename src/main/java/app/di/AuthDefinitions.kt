package app.di

import app.repository.SessionRepository
import callbacks.AppStorage
import callbacks.CallbackProvider
import callbacks.NameReporter
import callbacks.ScreenEventLogger
import android.content.Context
import org.koin.dsl.module
import tracking.ChatUserLog
import tracking.PushTokenLog

/**
 * Sign-in: the session repository (AuthRepository over AuthApi) and what it is built from.
 */
val authDefinitions = module {
    single { CallbackProvider(get<Context>(), get<AppStorage>()) }
    single<NameReporter> { PushTokenLog() }
    single<ScreenEventLogger> { ChatUserLog() }
    single<SessionRepository>(definition = ClientFactory)
}
