/*
 * Sends each image request to the remote or the local source, depending on whether URLUtil accepts
 * the string as a URL. Null or empty input never reaches either source. Bitmap requests then yield
 * null, and thumbnail requests yield the application icon.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil

import com.elvevan.android.push_lite.image.entity.ThumbnailImage

internal class ImageDownloaderRepoImpl(
    private val context: Context,
    private val localSource: ImageLoadingSource,
    private val remoteSource: ImageLoadingSource
) : ImageDownloaderRepo {

    override suspend fun loadBitmap(url: String?): Bitmap? {
        return when {
            url.isNullOrEmpty() -> null
            // Strings that URLUtil rejects, such as a bare drawable name like "ic_push", go to the
            // local source.
            URLUtil.isValidUrl(url) -> remoteSource.loadBitmap(url)
            else -> localSource.loadBitmap(url)
        }
    }

    override suspend fun loadThumbnailIcon(url: String?): ThumbnailImage {
        return when {
            // Falls back to the application's icon resource instead of null, because a thumbnail
            // result cannot be absent.
            url.isNullOrEmpty() -> ThumbnailImage.ThumbnailIconId(context.applicationInfo.icon)
            URLUtil.isValidUrl(url) -> remoteSource.loadThumbnail(url)
            else -> localSource.loadThumbnail(url)
        }
    }
}
