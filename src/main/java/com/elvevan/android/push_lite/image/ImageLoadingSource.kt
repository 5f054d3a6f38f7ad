/*
 * Contract for one image origin; the repository picks an implementation for each request and
 * always passes a non-empty string.
 */
package com.elvevan.android.push_lite.image

import android.graphics.Bitmap

import com.elvevan.android.push_lite.image.entity.ThumbnailImage

internal interface ImageLoadingSource {
    suspend fun loadBitmap(url: String): Bitmap?
    suspend fun loadThumbnail(url: String): ThumbnailImage
}
