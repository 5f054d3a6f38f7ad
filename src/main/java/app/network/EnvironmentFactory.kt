/*
 * Returns the mock environment while the flag is enabled and the real one otherwise, creating each
 * on first use and caching it. The flag is read on every call, so switching modes later returns
 * the other cached instance.
 */
package app.network

import android.content.Context
import app.facade.AppFacade
import callbacks.AppStorage
import callbacks.FlagStorage
import ui.navigation.Router

class EnvironmentFactory(
    private val preferences: AppStorage,
    private val router: Router,
    private val screens: AppFacade,
    private val context: Context,
    private val dataStash: FlagStorage,
) {

    private var environment: ApiEnvironment? = null
    private var mockEnvironment: MockEnvironment? = null

    fun getEnvironment(): UrlProvider {

        return if (dataStash.isEnabled()) {
            mockEnvironment ?: MockEnvironment(preferences, dataStash, router, screens, context).also {
                mockEnvironment = it
            }
        } else {
            environment ?: ApiEnvironment(preferences, dataStash, router, screens, context).also {
                environment = it
            }
        }
    }


}
