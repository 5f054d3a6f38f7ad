package app.ui.theme

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.emoji2.text.m_2
import app.ui.callbacks.DialogUtils

/**
 * Fills its bounds with a solid colour and draws the icon centred on top.
 */
class BackgroundedIconDrawable(
        val icon: Drawable,
        backgroundColor: Int,
        context: Context
) : Drawable() {
    val backgroundPaint: Paint

    init {
        // Size follows the screen width: full width minus m_2.l(32) wide, and a 16:9 height minus
        // m_2.l(16).
        val metrics = DialogUtils.getDisplayMetrics(context)
        val rect = Rect(0, 0,
                metrics.widthPixels - m_2.l(32),
                metrics.widthPixels / 16 * 9 - m_2.l(16))
        // The icon gets the same rect as the drawable, so the centring offsets below start at zero
        // unless the icon bounds are changed later.
        icon.bounds = rect
        bounds = rect
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = backgroundColor
    }

    override fun draw(canvas: Canvas) {
        // Saving and restoring in finally keeps the translation from leaking to later drawing on
        // the canvas, even if the icon throws.
        val save: Int = canvas.save()
        try {
            val iconBounds = icon.bounds
            val drawableBounds = bounds
            val xCenter = (drawableBounds.width() - iconBounds.width()) / 2.toFloat()
            val yCenter = (drawableBounds.height() - iconBounds.height()) / 2.toFloat()
            canvas.drawRect(drawableBounds, backgroundPaint)
            canvas.translate(xCenter, yCenter)
            icon.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * Alpha and colour filters are ignored; the background is always drawn at full opacity.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
