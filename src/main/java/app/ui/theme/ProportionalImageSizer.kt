/*
 * Markwon image size resolver that gives images the available width less padding, with a height
 * that keeps the source aspect ratio; the size info and density arguments are not used.
 */
package app.ui.theme

import android.content.Context
import android.graphics.Rect
import app.ui.callbacks.dp
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSizeResolverDef

class ProportionalImageSizer(
        context: Context,
        val widthPadding: Int
) : ImageSizeResolverDef() {

    override fun resolveImageSize(
            info: ImageSize?,
            imageBounds: Rect,
            maxWidth: Int,
            density: Float
    ): Rect {
        // Padding is subtracted on both sides, each side scaled by 2 dp.
        val width = maxWidth - dp(2) * widthPadding
        val ratio = width / (imageBounds.width() / imageBounds.height().toFloat())
        // Adding 0.5 before truncation rounds: width 600 and a 400x300 image give 600 / 1.333 =
        // 450.
        val height = (ratio + 0.5f).toInt()

        return Rect(0, 0, width, height)
    }
}
