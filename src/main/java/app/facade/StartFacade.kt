package app.facade

import app.navigation.Navigator

/**
 * First screens of the sign-in flow: the tutorial on a first start, the phone number otherwise.
 */
interface StartFacade {
    /**
     * firstStart leads to the tutorial, and main leads to the phone number entry.
     */
    fun firstStart(): Navigator

    fun main(): Navigator
}
