/*
 * Provides the configuration and the push settings manager, each built from the context that
 * LibModule supplies.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.LiteConfiguration
import dagger.Module
import dagger.Provides

@Module
class ConfigModule {
    @Provides
    fun provideConfiguration(context: Context) : Configuration =
        LiteConfiguration(context)

    /**
     * This provider is unscoped, so every injection point gets its own PushSettingsManager.
     */
    @Provides
    fun provideSettingsManager(context: Context) : PushSettingsManager =
        PushSettingsManager(context)
}
