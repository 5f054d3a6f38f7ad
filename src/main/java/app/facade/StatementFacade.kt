package app.facade

import app.navigation.Navigator
import statement.model.StatementUploadResult

/**
 * The bank statement upload flow, hosted by StatementActivity.
 */
interface StatementFacade {
    /**
     * The first screen of the flow, which explains the upload.
     */
    fun start(): Navigator

    /**
     * The upload of the statement of the chosen bank.
     */
    fun loadStatement(bankName: String): Navigator

    /**
     * The outcome of an upload.
     */
    fun statementResult(uploadResult: StatementUploadResult): Navigator
}
