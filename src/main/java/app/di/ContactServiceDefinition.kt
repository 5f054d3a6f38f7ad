/*
 * Koin factory that builds a ContactService from a ContactConfig service, created by the current
 * ApiEnvironment, and the scope's DatabaseHolder2.
 */
package app.di

import contact.ContactConfig
import contact.ContactService
import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ContactServiceDefinition : Function2<Scope, ParametersHolder, ContactService>
{
    /**
     * No baseUrl is passed here, and the cast throws when the environment is not an
     * ApiEnvironment.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContactService(
        service = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(ContactConfig::class.java),
        appDatabase = scope.get<DatabaseHolder2>()
    )
}
