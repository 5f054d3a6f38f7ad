package app.ui.theme

import android.content.Context
import markdown.BaseMarkdownPlugin
import markdown.MarkdownConfiguration

/**
 * Installs a ProportionalImageSizer so markdown images fill the available width minus padding.
 */
class ImageSizeConfigurer(val context: Context, val widthPadding: Int) : BaseMarkdownPlugin() {

    override fun configureConfiguration(builder: MarkdownConfiguration.Builder) {
        builder.imageSizer = ProportionalImageSizer(context, widthPadding)
    }
}
