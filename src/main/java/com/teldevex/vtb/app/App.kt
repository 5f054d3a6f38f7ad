package com.teldevex.vtb.app

import android.app.Application
import androidx.work.Configuration
import callbacks.AppStorage
import app.di.AppModules
import app.di.appDefinitions
import app.di.networkDefinitions
import app.di.authDefinitions
import app.di.backgroundDefinitions
import app.di.pinDefinitions
import app.di.taskDefinitions
import app.di.modules as appModules3
import app.di4.ApplicationModule
import com.elvevan.android.push_lite.PushController
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The application: starts Koin with the project's modules, which KoinAware reads back, opens the
 * app's storage, which applies the stored theme before the first screen is made, and starts the
 * push library's controller.
 */
open class App : Application(), Configuration.Provider {

    /** WorkManager (the push library's background work) starts on first use with the defaults. */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // AppStorage is fetched right after Koin starts only so that it gets created now. The
        // instance is not kept here.
        startKoin {
            // ApplicationModule is wrapped in a module built around this application, and it comes
            // ahead of the listed definitions and the two module lists.
            modules(
                listOf(module(moduleDeclaration = ApplicationModule(this@App)), appDefinitions, networkDefinitions, authDefinitions, pinDefinitions, taskDefinitions, backgroundDefinitions) +
                    AppModules.modules + appModules3
            )
        }.koin.get<AppStorage>()
        // This starts only after Koin is up and the storage exists.
        PushController(this).pushController.init()
    }
}
