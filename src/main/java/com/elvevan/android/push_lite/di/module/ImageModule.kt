/*
 * Wires the image download path: the repository gets a local and a remote image source, and the
 * remote source fetches through an OkHttp client with 10-second read and connect timeouts. Every
 * provider is unscoped, so each ImageDownloaderRepo comes with its own sources and its own client.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.image.ImageDownloaderRepoImpl
import com.elvevan.android.push_lite.image.LocalImageSource
import com.elvevan.android.push_lite.image.RemoteImageSource
import com.elvevan.android.push_lite.repo.config.Configuration
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@Module
class ImageModule {

    companion object {
        private const val READ_TIMEOUT_IN_SECONDS = 10L
        private const val CONNECT_TIMEOUT_IN_SECONDS = 10L
    }

    /**
     * Other client settings keep OkHttp's builder defaults, so a request that stalls for more than
     * 10 seconds while connecting or between reads fails with a timeout.
     */
    @Provides
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS).build()

    @Provides
    fun provideRemoteImageResource(context: Context, okHttpClient: OkHttpClient, configuration: Configuration)
            : RemoteImageSource = RemoteImageSource(context, okHttpClient, configuration)

    @Provides
    fun provideLocalImageResource(context: Context): LocalImageSource =
        LocalImageSource(context)

    @Provides
    fun provideImageDownloader(context: Context, localImageSource: LocalImageSource, remoteImageSource: RemoteImageSource):
            ImageDownloaderRepo = ImageDownloaderRepoImpl(context, localImageSource, remoteImageSource)
}
