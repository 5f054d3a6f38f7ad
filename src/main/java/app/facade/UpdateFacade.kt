package app.facade

import app.navigation.NavigationResult

/**
 * Where the update screens send the user: the app's store page.
 */
interface UpdateFacade {
    /**
     * Although it is named back, this leads to the store page.
     */
    fun back(): NavigationResult
}
