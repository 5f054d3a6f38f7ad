/*
 * Assembles the notification pipeline: a generator built from the context, a mapper and a
 * new-message notifier that both use the image downloader, and a dispatcher that combines the
 * settings manager with the mapper. Context, ImageDownloaderRepo and PushSettingsManager are not
 * provided here; they come from LibComponent through PushComponent's dependency.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.LiteNotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper
import dagger.Module
import dagger.Provides

@Module
class NotificationModule {

    /**
     * The generator passed in comes from provideNotificationGenerator below, and each notifier
     * gets a fresh one.
     */
    @Provides
    fun provideNewPushMessageNotifier(
        context: Context,
        notificationGenerator: NotificationGenerator,
        imageDownloaderRepo: ImageDownloaderRepo
    )
            : NewPushMessageNotifier = NewPushMessageNotifier(context, notificationGenerator, imageDownloaderRepo)


    @Provides
    fun provideMapper(imageDownloaderRepo: ImageDownloaderRepo): NotificationMapper =
        NotificationMapper(imageDownloaderRepo)

    @Provides
    fun provideNotificationGenerator(context: Context): NotificationGenerator =
        NotificationGenerator(context)

    /**
     * Binds the NotificationDispatcher interface to LiteNotificationDispatcher, using the mapper
     * built by provideMapper.
     */
    @Provides
    fun provideNotificationDispatcher
                (context: Context, pushSettingsManager: PushSettingsManager, mapper: NotificationMapper)
            : NotificationDispatcher =
        LiteNotificationDispatcher(
            context,
            pushSettingsManager,
            mapper
        )
}
