/*
 * Builds the BankSuggestRemote bound as BankSuggestSource from a BankSuggestApi service created by
 * the current environment, plus one dependency taken from the scope.
 */
package app.di

import bank.suggest.BankSuggestApi
import bank.suggest.BankSuggestRemote
import app.network.EnvironmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankSuggestRemoteFactory : Function2<Scope, ParametersHolder, BankSuggestRemote> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BankSuggestRemote {
        // If the environment is not an ApiEnvironment, the cast throws ClassCastException and the
        // singleton cannot be created.
        return BankSuggestRemote(
            (p1.get<EnvironmentFactory>().getEnvironment() as app.network.ApiEnvironment).createService(
                BankSuggestApi::class.java
            ),
            p1.get()
        )
    }
}
