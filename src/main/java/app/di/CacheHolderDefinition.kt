package app.di

import ui.navigation.CacheHolder as d
import ui.navigation.Router as k_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * Returns field a of the d<k_2> registered in the scope.
 */
internal object CacheHolderDefinition : Function2<Scope, a_2, k_2>
{
    override fun invoke(scope: Scope, parameters: a_2) =
        scope.get<d<k_2>>().router
}
