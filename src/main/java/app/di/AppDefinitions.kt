/*
 * A Koin module of singletons covering storage, navigation, activity tracking, the screen facade,
 * analytics, error handling and text binding. Most are built lazily on first get, except where
 * createdAtStart is set.
 */
package app.di

import app.facade.AppFacade
import app.facade.AppFacadeImpl
import app.lifecycle.ActivityTracker
import ca.ErrorHandler
import callbacks.AppStorage
import callbacks.DemoModeStorage
import callbacks.FlagStorage
import callbacks.MarkdownTextBinder
import callbacks.TextBinder
import android.content.Context
import org.koin.dsl.module
import ui.navigation.CacheHolder
import ui.navigation.NavigatorHolder
import ui.navigation.Router

/**
 * The definitions of app/di that the screens resolve: storage, navigation and the screen catalogue.
 */
val appDefinitions = module {
    single(definition = GsonDefinition)
    // The definition passes both the scope and the call's parameters to PreferencesDefinition,
    // then casts the result to AppStorage.
    single<AppStorage> { PreferencesDefinition(this, it) as AppStorage }
    single<FlagStorage> { DemoModeStorage(get<Context>()) }
    single<CacheHolder<Router>>(definition = CacheDefinition)
    single<Router>(definition = CacheHolderDefinition)
    // NavigatorHolder is the Router singleton's commandBuffer, not a separate instance, so both
    // share one buffer.
    single<NavigatorHolder> { get<Router>().commandBuffer }
    // createdAtStart makes Koin build the tracker when Koin starts, before any screen asks for it.
    single(createdAtStart = true) { ActivityTracker(get()) }
    single<AppFacade> { AppFacadeImpl(get(), get()) }
    single<callbacks.AnalyticsTracker> { AnalyticsDefinition(this, it) }
    single { ErrorHandler() }
    single<TextBinder> { MarkdownTextBinder(get()) }
}
