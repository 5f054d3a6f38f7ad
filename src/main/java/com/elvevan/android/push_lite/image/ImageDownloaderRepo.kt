/*
 * Contract for loading an image from a URL or a name, either as a nullable bitmap or as a
 * thumbnail icon.
 */
package com.elvevan.android.push_lite.image

import android.graphics.Bitmap

import com.elvevan.android.push_lite.image.entity.ThumbnailImage

interface ImageDownloaderRepo {

    suspend fun loadBitmap(url: String?): Bitmap?

    suspend fun loadThumbnailIcon(url: String?): ThumbnailImage
}
