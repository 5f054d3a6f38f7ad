/*
 * Koin factory that returns a new EmptyState and takes nothing from the scope.
 */
package app.di

import org.koin.core.scope.Scope
import state.EmptyState
import org.koin.core.parameter.ParametersHolder

internal object EmptyStateDefinition : Function2<Scope, ParametersHolder, EmptyState>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder) = EmptyState()
}
