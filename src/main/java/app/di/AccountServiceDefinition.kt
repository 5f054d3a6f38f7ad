/*
 * Koin factory that assembles a TaxRepository from the scope's environment, database holder and
 * app storage, building a new repository on each call.
 */
package app.di

import callbacks.AppStorage
import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import app.rx.TaxApi
import app.rx.TaxRepository
import org.koin.core.parameter.ParametersHolder

internal object AccountServiceDefinition : Function2<Scope, ParametersHolder, TaxRepository>
{
    /**
     * getEnvironment is read twice, once for the TaxApi service and once for baseUrl; the as
     * ApiEnvironment cast throws if another environment type is returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TaxRepository(
        api = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(TaxApi::class.java),
        db = scope.get<DatabaseHolder2>(),
        baseUrl = scope
            .get<EnvironmentFactory>().getEnvironment().baseUrl,
        storage = scope.get<AppStorage>()
    )
}
