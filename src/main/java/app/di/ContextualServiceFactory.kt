/*
 * Creates a ContextualService from one dependency in the scope, chosen by its constructor
 * parameter type; injection parameters are not read.
 */
package app.di

import contextual.ContextualService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextualServiceFactory : Function2<Scope, ParametersHolder, ContextualService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ContextualService {
        return ContextualService(p1.get())
    }
}
