package app.facade

import app.navigation.Navigator

/**
 * Steps of the statement flow that follow a successful step.
 */
interface PayManagerFacade {
    /**
     * Where the statement start screen leads: the choice of the bank the statement is from.
     */
    val statementSuccessSource: Navigator
}
