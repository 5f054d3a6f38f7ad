package app.facade

import app.navigation.Navigator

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
}
