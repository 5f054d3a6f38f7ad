/*
 * Koin factory that wraps the Android Context bound in the scope in a new ContextLinkStore;
 * resolution fails if no Context is bound.
 */
package app.di

import android.content.Context
import links.ContextLinkStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ContextLinkDefinition : Function2<Scope, ParametersHolder, ContextLinkStore>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContextLinkStore(
        context = scope.get<Context>()
    )
}
