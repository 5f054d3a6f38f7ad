/*
 * Declares the base dependency graph, built from the lib, data, network, config and image modules.
 * Its provision methods hand objects to callers and to PushComponent, which depends on this
 * component. Its inject methods fill the @Inject members of the listed workers, activity,
 * controller and proxy configuration. The component has no scope, and the shown providers are
 * unscoped, so each provision call builds a fresh instance.
 */
package com.elvevan.android.push_lite.di.component

import android.content.Context
import com.elvevan.android.push_lite.MessageReadWorker
import com.elvevan.android.push_lite.MessageReceiverWorker
import com.elvevan.android.push_lite.NotificationHandlingActivity
import com.elvevan.android.push_lite.PushController
import com.elvevan.android.push_lite.RegistrationWorker
import com.elvevan.android.push_lite.di.module.ConfigModule
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.ImageModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager
import dagger.Component
import javax.inject.Named

@Component(modules = [
    LibModule::class,
    DataModule::class,
    NetworkModule::class,
    ConfigModule::class,
    ImageModule::class
])
interface LibComponent {

    fun configuration(): Configuration

    /**
     * PushComponent sees only the bindings exposed here, and its modules and methods use Context,
     * ImageDownloaderRepo, PushSettingsManager and Configuration, so removing any of these breaks
     * that graph.
     */
    fun context(): Context
    fun preferenceStore(): PreferenceStore
    fun pushNetworkManager(): PushNetworkManager
    fun settingsManager(): PushSettingsManager
    fun pushRepo(): PushRepo
    fun imageDownloader(): ImageDownloaderRepo
    /**
     * Both stores have the type IdsStorage, so this qualifier must match the one on the DataModule
     * provider or Dagger cannot tell them apart.
     */
    @Named(DataModule.PENDING_PROCESSED_PUSH_IDS_STORAGE)
    fun pendingProcessedStore(): IdsStorage
    @Named(DataModule.PENDING_PROCESSING_PUSH_IDS_STORAGE)
    fun pendingProcessingStore(): IdsStorage

    fun inject(proxyConfig: LiteProxyConfiguration)
    fun inject(pushController: PushController)
    fun inject(activity: NotificationHandlingActivity)
    fun inject(worker: RegistrationWorker)
    fun inject(worker: MessageReceiverWorker)
    fun inject(worker: MessageReadWorker)
}
