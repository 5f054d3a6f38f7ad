/*
 * Koin factory returning a new StaticImpl on each invocation, with no dependencies taken from the
 * scope.
 */
package app.di

import statics.StaticImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StaticDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = StaticImpl()
}
