/*
 * Supplies LogoutDialog's texts: the title, accept on the left button and decline on the right.
 * Each is loaded from resources on first use and then cached.
 */
package app.offer

import app.ui.LogoutDialog
import com.teldevex.vtb.R

class LogoutDialogTexts : LogoutDialog() {

    /**
     * Renames the getter so that it does not clash on the JVM with the overridden getTitleText.
     */
    @get:JvmName("lazyTitleText")
    private val titleText by lazy { getString(R.string.settings_logout_dialog_title) }
    private val acceptText by lazy { getString(R.string.settings_logout_dialog_accept) }
    private val declineText by lazy { getString(R.string.settings_logout_dialog_decline) }

    override fun getTitleText(): String {
        return titleText
    }

    override fun getLeftButtonText() = acceptText

    override fun getRightButtonText() = declineText
}
