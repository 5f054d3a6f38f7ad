package app.ui.theme

import android.content.Context
import android.graphics.Rect
import androidx.emoji2.text.m_2
import richtext.DefaultImageSizer
import richtext.ImageSizeSpec

/**
 * Sizes every image to the full available width and keeps its aspect ratio, ignoring the requested
 * size spec and density.
 */
class ProportionalImageSizer(
        context: Context,
        val widthPadding: Int
) : DefaultImageSizer() {

    override fun resolveImageBounds(
            info: ImageSizeSpec?,
            imageBounds: Rect,
            maxWidth: Int,
            density: Float
    ): Rect {
        // Padding is subtracted on both sides, each side scaled by m_2.l(2).
        val width = maxWidth - m_2.l(2) * widthPadding
        // Width divided by the width/height ratio gives the height, e.g. 300 wide for a 400x200
        // image gives 150.
        val ratio = width / (imageBounds.width() / imageBounds.height().toFloat())
        // Adding 0.5 before truncating rounds to the nearest pixel.
        val height = (ratio + 0.5f).toInt()

        return Rect(0, 0, width, height)
    }
}
