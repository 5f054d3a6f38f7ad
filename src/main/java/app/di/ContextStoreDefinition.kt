/*
 * Koin factory that builds a new ContextStore around the scope's Android Context and ignores any
 * parameters passed at resolution.
 */
package app.di

import android.content.Context
import org.koin.core.scope.Scope
import storage.ContextStore
import org.koin.core.parameter.ParametersHolder

internal object ContextStoreDefinition : Function2<Scope, ParametersHolder, ContextStore>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContextStore(
        context = scope.get<Context>()
    )
}
