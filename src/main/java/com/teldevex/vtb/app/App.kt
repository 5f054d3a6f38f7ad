package com.teldevex.vtb.app

import android.app.Application
import callbacks.AppStorage
import app.di.AppModules
import app.di.appDefinitions
import app.di.networkDefinitions
import app.di.authDefinitions
import app.di.pinDefinitions
import app.di.taskDefinitions
import app.di.modules as appModules3
import app.di4.ApplicationModule
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The application: starts Koin with the project's modules, which KoinAware reads back, and
 * opens the app's storage, which applies the stored theme before the first screen is made.
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(
                listOf(module(moduleDeclaration = ApplicationModule(this@App)), appDefinitions, networkDefinitions, authDefinitions, pinDefinitions, taskDefinitions) +
                    AppModules.modules + appModules3
            )
        }.koin.get<AppStorage>()
    }
}
