/*
 * Creates a ContextClient from a single dependency, resolved from the scope by its constructor
 * parameter type.
 */
package app.di

import client.ContextClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextClientFactory : Function2<Scope, ParametersHolder, ContextClient> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ContextClient {
        return ContextClient(p1.get())
    }
}
