/*
 * Downloads images over HTTP with the injected OkHttpClient and decodes them into bitmaps.
 * loadBitmapAsync queues the request and bridges OkHttp's callback into a CompletableDeferred,
 * which both suspend methods await. Each failure path shown broadcasts an error through
 * PushBroadcastReceiver, using the configured permissions prefix, and completes the deferred with
 * null. loadThumbnail wraps a downloaded bitmap as an IconCompat, or uses the application icon
 * when no bitmap arrives.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.graphics.drawable.IconCompat

import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.repo.config.Configuration

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import java.io.IOException

class RemoteImageSource(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val configuration: Configuration
) : ImageLoadingSource {

    private fun loadBitmapAsync(url: String): Deferred<Bitmap?> {
        // Each callback branch completes this deferred; a branch that didn't would leave awaiting
        // callers suspended forever.
        val deferredRequest = CompletableDeferred<Bitmap?>()
        // enqueue runs the call on OkHttp's dispatcher threads, so this method returns at once and
        // the callbacks arrive on another thread.
        okHttpClient.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                sendError("Error while image downloading. ${e.message}")
                deferredRequest.complete(null)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response and releases its connection once decoding is done.
                response.use { response.body.let { body ->
                    if (body != null && response.isSuccessful) {
                        val bitmap =
                            BitmapFactory.decodeStream(body.source().inputStream())

                        // A successful response whose bytes are not a decodable image yields null;
                        // the error is reported and the deferred still completes.
                        if (bitmap == null)
                            sendError("Bitmap from url $url is null")

                        deferredRequest.complete(bitmap)
                    } else {
                        sendError("Error while image downloading with url: $url. Body: $body, response: $response")
                        deferredRequest.complete(null)
                    }
                } }
            }
        })

        return deferredRequest
    }

    private fun sendError(errorMessage: String) {
        // Every message sent gets this prefix, on top of any text the caller already included.
        val errorMessage = "Error while image downloading. $errorMessage"
        PushBroadcastReceiver.sendError(
            context,
            configuration.permissionsPrefix,
            errorMessage
        )
    }

    override suspend fun loadBitmap(url: String): Bitmap? {
        // Suspends until a callback completes the deferred; cancelling the caller does not cancel
        // the HTTP call itself.
        return loadBitmapAsync(url).await()
    }

    override suspend fun loadThumbnail(url: String): ThumbnailImage {
        // A null result from any failure falls back to the application icon, so a thumbnail is
        // always returned.
        val bitmap = loadBitmapAsync(url).await() ?: return ThumbnailImage.ThumbnailIconId(
            context.applicationInfo.icon
        )
        return ThumbnailImage.ThumbnailIconCompat(
            IconCompat.createWithBitmap(bitmap)
        )
    }
}
