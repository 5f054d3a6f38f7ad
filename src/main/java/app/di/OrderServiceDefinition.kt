/*
 * Koin factory that builds a PromoCodeRepositoryImpl from a PromoCodeApi service created by the
 * current ApiEnvironment, that environment's baseUrl, DatabaseHolder2 and AppStorage.
 */
package app.di

import callbacks.AppStorage
import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import app.promocode.PromoCodeApi
import app.promocode.PromoCodeRepositoryImpl
import org.koin.core.parameter.ParametersHolder

internal object OrderServiceDefinition : Function2<Scope, ParametersHolder, PromoCodeRepositoryImpl>
{
    /**
     * DatabaseHolder2 fills exceptionMapper and AppStorage fills preferences. getEnvironment is
     * read twice, and the cast throws for any non-ApiEnvironment.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PromoCodeRepositoryImpl(
        api = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(PromoCodeApi::class.java),
        baseUrl = scope
            .get<EnvironmentFactory>().getEnvironment().baseUrl,
        exceptionMapper = scope.get<DatabaseHolder2>(),
        preferences = scope.get<AppStorage>()
    )
}
