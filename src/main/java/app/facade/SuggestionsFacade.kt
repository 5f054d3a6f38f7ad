package app.facade

import app.navigation.Navigator

/**
 * The company search that follows an INN entered by hand.
 */
interface SuggestionsFacade {
    /**
     * inn is the number typed by hand, and the company search starts from it.
     */
    fun forInn(inn: String): Navigator
}
