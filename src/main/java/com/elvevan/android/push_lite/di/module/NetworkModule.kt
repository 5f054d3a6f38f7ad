/*
 * Provides the push API and the network manager it calls, both built from a context, a preference
 * store and a configuration.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi
import com.elvevan.android.push_lite.repo.push.remote.LitePushApiImpl
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager
import dagger.Module
import dagger.Provides

@Module
class NetworkModule {

    @Provides
    fun providePushApi(
        context: Context,
        preferenceStore: PreferenceStore,
        configuration: Configuration,
        pushNetworkManager: PushNetworkManager
    ): LitePushApi =
        LitePushApiImpl(
            context,
            preferenceStore,
            configuration,
            pushNetworkManager
        )

    /**
     * This runs before LitePushApiImpl is built whenever a push API is requested. It is unscoped,
     * so the API gets its own manager and preference store, separate from the ones LibComponent's
     * provision methods return.
     */
    @Provides
    fun provideNetworkManager(context: Context, preferenceStore: PreferenceStore, configuration: Configuration):
        PushNetworkManager =
            PushNetworkManager(context, preferenceStore, configuration)
}
