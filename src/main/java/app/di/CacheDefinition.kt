/*
 * Koin factory that creates a new Router (imported as k_2) and wraps it in a new CacheHolder
 * (imported as d).
 */
package app.di

import ui.navigation.CacheHolder as d
import ui.navigation.Router as k_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CacheDefinition : Function2<Scope, ParametersHolder, d<k_2>>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): d<k_2>
    {
        // Each invoke makes its own router, so holders from separate calls never share one.
        val router = k_2()

        return d(router)
    }
}
