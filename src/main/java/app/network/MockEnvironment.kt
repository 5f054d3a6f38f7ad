package app.network

import android.content.Context
import app.facade.AppFacade
import callbacks.AppStorage
import callbacks.FlagStorage
import ui.navigation.Router

/**
 * Environment chosen while the mock flag is on; it differs from the real one only in its base URL.
 */
class MockEnvironment(
    override val preferences: AppStorage,
    override val dataStash: FlagStorage,
    override val router: Router,
    override val screens: AppFacade,
    context: Context
) : ApiEnvironment(preferences, dataStash, router, screens, context) {

    /**
     * Responses come from bundled files in this mode (ApiInterceptor); no request reaches this
     * host.
     */
    override val baseUrl: String = "https://google.com/"

}
