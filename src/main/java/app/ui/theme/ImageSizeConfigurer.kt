package app.ui.theme

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin as BaseMarkdownPlugin
import io.noties.markwon.MarkwonConfiguration as MarkdownConfiguration

/**
 * Installs a ProportionalImageSizer so markdown images fill the available width minus padding.
 */
class ImageSizeConfigurer(val context: Context, val widthPadding: Int) : BaseMarkdownPlugin() {

    override fun configureConfiguration(builder: MarkdownConfiguration.Builder) {
        builder.imageSizeResolver(ProportionalImageSizer(context, widthPadding))
    }
}
