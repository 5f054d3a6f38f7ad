package app.facade

import app.navigation.Navigator

/**
 * Steps of the sign-in flow.
 */
interface AuthFacade {
    fun afterTutorial(): Navigator
}
