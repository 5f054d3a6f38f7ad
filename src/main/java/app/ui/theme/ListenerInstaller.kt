/*
 * Sets a LinkPlugin's link handler, after calling prepare() on its settings, to a function that
 * dispatches each URL through a new CallbackDispatcher.
 */
package app.ui.theme

import android.content.Context
import app.dispatch2.CallbackDispatcher
import richtext.LinkPlugin

class ListenerInstaller(val context: Context) {

    fun installListener(m: LinkPlugin) {

        val listener = fun(url: String) {
            CallbackDispatcher<(String) -> Unit>().dispatch { it.invoke(url) }
        }

        val settings = m.settings
        settings.prepare()
        settings.linkHandler = listener

    }
}
