package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator

/**
 * Steps of the sign-in flow.
 */
interface AuthFacade {
    /**
     * The screen that comes once the tutorial has been seen.
     */
    fun afterTutorial(): Navigator

    /**
     * Registration from the start after a logout; the three names are one screen.
     */
    fun registrationScreen(): NavigationResult

    fun registration(): NavigationResult

    fun startScreen(): NavigationResult
}
