/*
 * Loads images bundled as drawable resources of the app's own package, looked up by resource name.
 * loadBitmap first decodes the resource as a raster image through an android.resource URI. If that
 * fails, it renders the drawable onto a canvas, which also covers vector drawables. loadThumbnail
 * only resolves the resource id. A name that matches nothing gives null for bitmaps and the
 * application icon for thumbnails.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri

import androidx.core.content.ContextCompat

import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.utils.CommonUtils

import timber.log.Timber

class LocalImageSource(
    private val context: Context
) : ImageLoadingSource {

    // Renders a drawable resource (e.g. a vector drawable) into a bitmap
    private fun getBitmapFromVectorDrawable(id: Int): Bitmap? {
        return try {
            // An id of 0 from getIdentifier makes the resource lookup throw NotFoundException,
            // which the catch turns into null.
            val drawable = ContextCompat.getDrawable(context, id) ?: return null

            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            // Without bounds the drawable draws nothing; matching them to the canvas fills the
            // whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    private fun getIdFromName(url: String): Int {
        // Returns 0 when the package has no drawable with that name.
        return context.resources.getIdentifier(url, "drawable", CommonUtils.getPackageName(context))
    }

    private fun getUri(url: String): Uri {
        return Uri.parse("android.resource://" + CommonUtils.getPackageName(context) + "/drawable/" + url)
    }

    override suspend fun loadBitmap(url: String): Bitmap? {
        try {
            val uri = getUri(url)
            val inputStream = context.contentResolver.openInputStream(uri)
            // Decode the input stream into a bitmap
            var bitmap = BitmapFactory.decodeStream(inputStream)
            // decodeStream returns null for resources it cannot decode as a raster image, such as
            // vector XML, so the drawable rendering path is tried next.
            if (bitmap == null) {
                bitmap = getBitmapFromVectorDrawable(getIdFromName(url))
            }
            inputStream?.close()
            return bitmap
        } catch (e: Throwable) {
            Timber.i(e)
            // Opening or decoding can fail, for example for an unknown name, and this still falls
            // back to drawable rendering, which gives null if the name resolves to nothing.
            return getBitmapFromVectorDrawable(getIdFromName(url))
        }
    }

    override suspend fun loadThumbnail(url: String): ThumbnailImage {
        val id = getIdFromName(url)
        // getIdentifier returns 0 for unknown names, so the application icon is used instead.
        return ThumbnailImage.ThumbnailIconId(if (id == 0) context.applicationInfo.icon else id)
    }
}
