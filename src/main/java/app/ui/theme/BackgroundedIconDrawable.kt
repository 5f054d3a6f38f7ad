/*
 * Drawable that fills its bounds with a solid background color and draws a wrapped icon centered
 * on top. The constructor sizes both the icon and itself to one rectangle derived from the screen
 * width, and draw() centers the icon by translating the canvas by half the size difference.
 */
package app.ui.theme

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.ui.callbacks.dp

class BackgroundedIconDrawable(
        val icon: Drawable,
        backgroundColor: Int,
        context: Context
) : Drawable() {
    val backgroundPaint: Paint

    init {
        // Size follows the screen width: full width minus 32 dp wide, and a 16:9 height minus
        // 16 dp.
        val metrics = context.resources.displayMetrics
        val rect = Rect(0, 0,
                metrics.widthPixels - dp(32),
                metrics.widthPixels / 16 * 9 - dp(16))
        icon.bounds = rect
        bounds = rect
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = backgroundColor
    }

    override fun draw(canvas: Canvas) {
        val save: Int = canvas.save()
        try {
            val iconBounds = icon.bounds
            val drawableBounds = bounds
            // Dividing by a Float keeps half pixels: bounds 1001 wide with a 600 wide icon give an
            // offset of 200.5.
            val xCenter = (drawableBounds.width() - iconBounds.width()) / 2.toFloat()
            val yCenter = (drawableBounds.height() - iconBounds.height()) / 2.toFloat()
            canvas.drawRect(drawableBounds, backgroundPaint)
            canvas.translate(xCenter, yCenter)
            icon.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
