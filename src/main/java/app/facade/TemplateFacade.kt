package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator
import app.requisites2.RequisitesBankInfo

/**
 * Template actions all operate on RequisitesBankInfo values.
 */
interface TemplateFacade {
    fun saveTemplate(data: RequisitesBankInfo): Navigator

    fun loadTemplates(): Navigator

    fun deleteTemplate(template: RequisitesBankInfo): Navigator

    fun applyTemplate(template: RequisitesBankInfo, operationName: String?): NavigationResult

    fun edit(): Navigator

    /**
     * The next field of the requisites form.
     */
    fun nextScreen(): Navigator

    /**
     * The form for new requisites of the given bank, or of none.
     */
    fun createRequisites(bankInfo: RequisitesBankInfo?): Navigator

    /**
     * The requisites of the given bank, as saved.
     */
    fun showRequisites(bankInfo: RequisitesBankInfo): Navigator
}
