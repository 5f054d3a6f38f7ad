package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator
import statement.model.StatementUploadResult

/**
 * Steps of the statement flow that follow a successful step.
 */
interface PayManagerFacade {
    /**
     * Where the statement start screen leads: the choice of the bank the statement is from.
     */
    val statementSuccessSource: Navigator

    /**
     * Where a bank added by its statement leads.
     */
    val addStatementSuccessSource: Navigator

    /**
     * The outcome of a statement that the bank was not added by, in its own activity.
     */
    fun addStatementStatusFailedSource(status: StatementUploadResult): NavigationResult
}
