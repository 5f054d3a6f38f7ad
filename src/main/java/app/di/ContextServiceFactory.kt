/*
 * Creates a FingerprintAuthenticator from two dependencies resolved from the scope, each chosen by
 * the type of the matching constructor parameter.
 */
package app.di

import biometric.FingerprintAuthenticator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextServiceFactory : Function2<Scope, ParametersHolder, FingerprintAuthenticator> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): FingerprintAuthenticator {
        return FingerprintAuthenticator(
            p1.get(),
            p1.get()
        )
    }
}
