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

    fun applyTemplate(template: RequisitesBankInfo, operationName: String): NavigationResult

    fun edit(): Navigator
}
