/*
 * Koin factory returning a new EmptyStore each time, using neither scope nor parameters.
 */
package app.di

import store.EmptyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyStoreDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = EmptyStore()
}
