/*
 * Markwon plugin that swaps in a ProportionalImageSizer, built from the same context and width
 * padding, as the image size resolver.
 */
package app.ui.theme

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration

class ImageSizeConfigurer(val context: Context, val widthPadding: Int) : AbstractMarkwonPlugin() {

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.imageSizeResolver(ProportionalImageSizer(context, widthPadding))
    }
}
