package app.di

import com.google.gson.Gson
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * Builds a default Gson instance with no custom adapters or settings.
 */
internal object GsonDefinition : Function2<Scope, a_2, Gson>
{
    override fun invoke(scope: Scope, parameters: a_2): Gson =
        Gson()
}
