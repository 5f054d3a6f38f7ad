package app.di

import android.content.Context
import org.koin.core.scope.Scope
import storage.ContextStore
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * Builds ContextStore from the scope's Android Context, which must be registered.
 */
internal object ContextStoreDefinition : Function2<Scope, a_2, ContextStore>
{
    override fun invoke(scope: Scope, parameters: a_2) = ContextStore(
        context = scope.get<Context>()
    )
}
