/*
 * Bundles two ContextHolder instances and a ConfigStore with an Android Context that Koin injects
 * lazily on first access.
 */
package app.context

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppContextHolder : KoinComponent {

    val primaryHolder = ContextHolder()
    val secondaryHolder = ContextHolder()
    val configStore = ConfigStore()

    val context: Context by inject()
}
