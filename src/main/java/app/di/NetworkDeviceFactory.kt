/*
 * Builds the BankRepository bound as BankSource from two services, BankApi and BankApiV3, both
 * created by the current environment. It also takes two dependencies from the scope and the
 * environment's base URL.
 */
package app.di

import app.bank.data.BankApi
import app.bank.data.BankApiV3
import app.bank.data.BankRepository
import app.network.EnvironmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkDeviceFactory : Function2<Scope, ParametersHolder, BankRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BankRepository {
        // Arguments are evaluated left to right, so getEnvironment runs three times. Both
        // ApiEnvironment casts must succeed before the scope dependencies are resolved and the
        // base URL is read.
        return BankRepository(
            (p1.get<EnvironmentFactory>().getEnvironment() as app.network.ApiEnvironment).createService(
                BankApi::class.java
            ),
            (p1.get<EnvironmentFactory>().getEnvironment() as app.network.ApiEnvironment).createService(
                BankApiV3::class.java
            ),
            p1.get(),
            p1.get(),
            p1.get<EnvironmentFactory>().getEnvironment().baseUrl
        )
    }
}
