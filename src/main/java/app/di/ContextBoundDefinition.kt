/*
 * Koin factory wrapping the Context resolved from the scope in a new ContextHolder, with
 * parameters ignored.
 */
package app.di

import android.content.Context
import appcontext.ContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextBoundDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = ContextHolder(scope.get<Context>())
}
