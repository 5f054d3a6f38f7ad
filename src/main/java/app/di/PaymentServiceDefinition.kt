/*
 * Koin factory that builds a PaymentRepository from two services, PaymentApi and PaymentApiV3,
 * both created by the current ApiEnvironment. It also passes AppStorage, DatabaseHolder2 and the
 * environment's baseUrl.
 */
package app.di

import callbacks.AppStorage
import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import app.payment4.PaymentApi
import app.payment4.PaymentApiV3
import app.payment4.PaymentRepository
import org.koin.core.parameter.ParametersHolder

internal object PaymentServiceDefinition : Function2<Scope, ParametersHolder, PaymentRepository>
{
    /**
     * getEnvironment is called three times per invoke. Each ApiEnvironment cast throws if another
     * environment type is returned, and DatabaseHolder2 is passed as exceptionMapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PaymentRepository(
        api = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(PaymentApi::class.java),
        apiV3 = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(PaymentApiV3::class.java),
        preferences = scope.get<AppStorage>(),
        exceptionMapper = scope.get<DatabaseHolder2>(),
        baseUrl = scope
            .get<EnvironmentFactory>().getEnvironment().baseUrl
    )
}
