/*
 * Koin factory that assembles a ReviewRepository from AppStorage, a ReviewApi service created by
 * the current ApiEnvironment, that environment's baseUrl and DatabaseHolder2.
 */
package app.di

import callbacks.AppStorage
import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import review.ReviewApi
import review.ReviewRepository
import org.koin.core.parameter.ParametersHolder

internal object CatalogServiceDefinition : Function2<Scope, ParametersHolder, ReviewRepository>
{
    /**
     * DatabaseHolder2 is passed as exceptionMapper; the ApiEnvironment cast throws if
     * getEnvironment returns another type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReviewRepository(
        preferences = scope.get<AppStorage>(),
        api = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(ReviewApi::class.java),
        baseUrl = scope
            .get<EnvironmentFactory>().getEnvironment().baseUrl,
        exceptionMapper = scope.get<DatabaseHolder2>()
    )
}
