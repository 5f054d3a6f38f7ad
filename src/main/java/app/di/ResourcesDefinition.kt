/*
 * Koin factory wrapping the scope's Context, passed as is rather than as its application context,
 * in a new ResourceProvider.
 */
package app.di

import android.content.Context
import resources.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourcesDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
            ResourceProvider(scope.get<Context>())
}
