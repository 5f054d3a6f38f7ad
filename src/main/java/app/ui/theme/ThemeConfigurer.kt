/*
 * Markdown plugin that fills the theme's primary, act and secondary text colors from the app's
 * color resources, read through ContextCompatHelper with the plugin's context.
 */
package app.ui.theme

import android.content.Context
import com.teldevex.vtb.R
import compat.ContextCompatHelper
import markdown.BaseMarkdownPlugin
import markdowntheme.MarkdownTheme

class ThemeConfigurer(val context: Context) : BaseMarkdownPlugin() {

    override fun configureTheme(builder: MarkdownTheme.Builder) {
        builder.primaryColor = ContextCompatHelper.ColorAccess.getColor(context, R.color.colorPrimary)
        builder.actColor = ContextCompatHelper.ColorAccess.getColor(context, R.color.colorAct)
        builder.secondaryTextColor = ContextCompatHelper.ColorAccess.getColor(context, R.color.textColorSecondary)
    }
}
