package app.di

import android.content.Context
import links.ContextLinkStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * Builds ContextLinkStore from the scope's Android Context, which must be registered.
 */
internal object ContextLinkDefinition : Function2<Scope, a_2, ContextLinkStore>
{
    override fun invoke(scope: Scope, parameters: a_2) = ContextLinkStore(
        context = scope.get<Context>()
    )
}
