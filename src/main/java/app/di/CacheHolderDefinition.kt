/*
 * Koin factory that resolves d<k_2> from the scope and returns the router it holds rather than
 * creating a new Router.
 */
package app.di

import ui.navigation.CacheHolder as d
import ui.navigation.Router as k_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CacheHolderDefinition : Function2<Scope, ParametersHolder, k_2>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        scope.get<d<k_2>>().router
}
