/*
 * Provides the push repository, the preference store and two id stores, each kept in its own
 * SharedPreferences file. The repository needs LitePushApi from NetworkModule, and the preference
 * store needs Configuration from ConfigModule, so this module only resolves inside a component
 * that also includes those modules.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.LitePushRepoImpl
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.LitePreferenceStore
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorageDefault
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorageProcessed
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class DataModule {

    companion object {
        /**
         * These are used as SharedPreferences file names, so changing one opens a different, empty
         * file and ids saved under the old name are no longer read.
         */
        const val PENDING_PROCESSING_PUSH_IDS_STORAGE_AUTHORITY = "pendingProcessingPushIdsStorageAuthority"
        const val PENDING_PROCESSED_PUSH_IDS_STORAGE_AUTHORITY = "pendingProcessedPushIdsStorageAuthority"
        /**
         * Qualifier names that keep the two IdsStorage bindings apart; LibComponent's provision
         * methods use the same values.
         */
        const val PENDING_PROCESSING_PUSH_IDS_STORAGE = "PendingProcessingPushIdsStorage"
        const val PENDING_PROCESSED_PUSH_IDS_STORAGE = "PendingProcessedPushIdsStorage"
        /**
         * Type strings passed to each IdsStorage constructor.
         */
        const val TYPE_PENDING_PROCESSING = "typePendingProcessing"
        const val TYPE_PENDING_PROCESSED = "typePendingProcessed"
    }

    @Provides
    fun providePushRepo(
        pushApi: LitePushApi,
        preferenceStore: PreferenceStore
    ): PushRepo = LitePushRepoImpl(
            pushApi,
            preferenceStore
    )

    @Provides
    fun providePreferenceStore(context: Context, configuration: Configuration):
            PreferenceStore = LitePreferenceStore(context, configuration)

    @Provides
    @Named(PENDING_PROCESSED_PUSH_IDS_STORAGE)
    fun provideProcessedStore(context: Context): IdsStorage {
        // Android returns the same SharedPreferences object for a name within a process, so the
        // new wrapper built on each call still reads and writes the same data.
        val sharedPreferences =
                context.getSharedPreferences(PENDING_PROCESSED_PUSH_IDS_STORAGE_AUTHORITY, Context.MODE_PRIVATE)
        return IdsStorageProcessed(sharedPreferences, TYPE_PENDING_PROCESSED)
    }

    @Provides
    @Named(PENDING_PROCESSING_PUSH_IDS_STORAGE)
    fun providePendingProcessingStore(context: Context): IdsStorage {
        val sharedPreferences =
                context.getSharedPreferences(PENDING_PROCESSING_PUSH_IDS_STORAGE_AUTHORITY, Context.MODE_PRIVATE)
        // Anonymous subclass of IdsStorageDefault; its only change is the tag it reports.
        return object : IdsStorageDefault(sharedPreferences, TYPE_PENDING_PROCESSING) {
            @Suppress("PrivatePropertyName")
            private val TAG = "PushCashStorage"

            override val tag: String get() = TAG
        }
    }
}
