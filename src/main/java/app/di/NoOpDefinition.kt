/*
 * Koin factory that returns a new NoOpHolder and uses neither the scope nor the parameters.
 */
package app.di

import org.koin.core.scope.Scope
import app.sync.NoOpHolder
import org.koin.core.parameter.ParametersHolder

internal object NoOpDefinition : Function2<Scope, ParametersHolder, NoOpHolder>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NoOpHolder()
}
