/*
 * Koin factory creating PreferencesProviderImpl from the application context and the scope's Gson
 * instance. Resolution fails unless both are registered.
 */
package app.di

import android.content.Context
import com.google.gson.Gson
import com.teldevex.vtb.providers.preferences.PreferencesProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
            PreferencesProviderImpl(scope.get<Context>().applicationContext, scope.get<Gson>())
}
