/*
 * Koin factory returning a new ClockImpl on each invocation, ignoring scope and parameters.
 */
package app.di

import clock.ClockImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClockDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = ClockImpl()
}
