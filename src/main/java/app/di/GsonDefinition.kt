/*
 * Koin factory that returns a new Gson with default configuration on each call.
 */
package app.di

import com.google.gson.Gson
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GsonDefinition : Function2<Scope, ParametersHolder, Gson>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): Gson =
        Gson()
}
