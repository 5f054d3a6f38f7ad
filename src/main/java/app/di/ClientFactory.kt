/*
 * Builds the AuthRepository bound as AuthSource from an AuthApi service created by the current
 * environment, four dependencies resolved by constructor parameter type, and three callback
 * interfaces requested by explicit type.
 */
package app.di

import app.auth.AuthApi
import app.auth.AuthRepository
import app.network.EnvironmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientFactory : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AuthRepository {
        // Arguments are positional, so the types Koin resolves follow the constructor's parameter
        // order. A missing binding for any of them makes resolution throw.
        return AuthRepository(
            (p1.get<EnvironmentFactory>().getEnvironment() as app.network.ApiEnvironment).createService(
                AuthApi::class.java
            ),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get<callbacks.TitleProvider>(),
            p1.get<callbacks.NameReporter>(),
            p1.get<callbacks.CallbackProvider>()
        )
    }
}
