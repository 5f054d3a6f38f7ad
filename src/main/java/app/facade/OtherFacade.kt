package app.facade

import app.navigation.NavigationResult

/**
 * Adding a bank that is not in the list of connectable banks.
 */
interface OtherFacade {
    /**
     * The bank is added by its statement, in the statement upload's own activity.
     */
    fun unknownBank(): NavigationResult
}
