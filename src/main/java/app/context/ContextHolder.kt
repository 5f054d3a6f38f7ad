/*
 * Pairs a lazily Koin-injected Android Context with its own fresh Registry.
 */
package app.context

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.Registry

class ContextHolder : KoinComponent {
    val context: Context by inject()
    val registry = Registry()
}
