/*
 * Koin factory that builds a RequisitesRepository from RequisitesApi and RequisitesApiV3 services,
 * each created by the environment from EnvironmentFactory. It also passes DatabaseHolder2 and that
 * environment's baseUrl.
 */
package app.di

import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import bank.requisites.api.RequisitesApi
import bank.requisites.api.RequisitesApiV3
import bank.requisites.api.RequisitesRepository
import org.koin.core.parameter.ParametersHolder

/**
 * Parameters passed at resolution are ignored. getEnvironment is queried once per argument that
 * needs it, three times per invoke, and each invoke constructs a new repository.
 */
internal object TransferServiceDefinition : Function2<Scope, ParametersHolder, RequisitesRepository>
{
    /**
     * The exceptionMapper argument receives the DatabaseHolder2 instance; each ApiEnvironment cast
     * throws if another environment type is set.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RequisitesRepository(
        api = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(RequisitesApi::class.java),
        apiV3 = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(RequisitesApiV3::class.java),
        exceptionMapper = scope.get<DatabaseHolder2>(),
        baseUrl = scope
            .get<EnvironmentFactory>().getEnvironment().baseUrl
    )
}
