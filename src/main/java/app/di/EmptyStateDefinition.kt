package app.di

import org.koin.core.scope.Scope
import state.EmptyState
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * Builds EmptyState with no dependencies; the parameters are ignored.
 */
internal object EmptyStateDefinition : Function2<Scope, a_2, EmptyState>
{
    override fun invoke(scope: Scope, parameters: a_2) = EmptyState()
}
