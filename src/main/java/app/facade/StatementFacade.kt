package app.facade

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.fragments.StatementResultScreenFactory
import app.navigation.FragmentNavigationRequest
import app.navigation.Mapper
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
     * The outcome of an upload, as StatementResultScreenFactory's fragment variant builds it.
     */
    @Suppress("UNCHECKED_CAST")
    fun statementResult(uploadResult: StatementUploadResult): Navigator =
        FragmentNavigationRequest(StatementResultScreenFactory(uploadResult, 0) as Mapper<FragmentFactory, Fragment>, "StatementResultFragment", true)
}
