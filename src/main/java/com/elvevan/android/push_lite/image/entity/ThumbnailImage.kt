/*
 * Wraps a small notification icon as either an IconCompat or a resource id.
 */
package com.elvevan.android.push_lite.image.entity

import androidx.core.graphics.drawable.IconCompat

sealed class ThumbnailImage {
    data class ThumbnailIconCompat(val iconCompat: IconCompat) : ThumbnailImage()
    data class ThumbnailIconId(val iconRes: Int) : ThumbnailImage()
}
