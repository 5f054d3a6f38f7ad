/*
 * Contract for screens opened as an activity: each builds its intent from a context and may supply
 * start options.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ui.navigation.Screen

interface NavigationResult : Screen {
    val options: Bundle?
    fun createIntent(context: Context): Intent

    companion object {
        @JvmField
        val screenType = 0
    }
}
