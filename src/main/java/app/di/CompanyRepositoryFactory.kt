/*
 * Builds the CompanyRepository bound as CompanySource from a CompanyApi service, two dependencies
 * from the scope, and the environment's base URL.
 */
package app.di

import app.company2.CompanyApi
import app.company2.CompanyRepository
import app.network.EnvironmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompanyRepositoryFactory : Function2<Scope, ParametersHolder, CompanyRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): CompanyRepository {
        // getEnvironment is called twice. The base URL is read without the ApiEnvironment cast,
        // but arguments are evaluated left to right, so the first argument's cast must already
        // have succeeded.
        return CompanyRepository(
            (p1.get<EnvironmentFactory>().getEnvironment() as app.network.ApiEnvironment).createService(
                CompanyApi::class.java
            ),
            p1.get(),
            p1.get(),
            p1.get<EnvironmentFactory>().getEnvironment().baseUrl
        )
    }
}
