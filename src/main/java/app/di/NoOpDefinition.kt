package app.di

import org.koin.core.scope.Scope
import app.sync.NoOpHolder
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * Builds NoOpHolder with no dependencies; the parameters are ignored.
 */
internal object NoOpDefinition : Function2<Scope, a_2, NoOpHolder>
{
    override fun invoke(scope: Scope, parameters: a_2) = NoOpHolder()
}
