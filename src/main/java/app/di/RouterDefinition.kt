/*
 * Koin factory building RouterImpl from the application context, not the resolved Context,
 * together with the AppConfig from the scope.
 */
package app.di

import android.content.Context
import routing.RouterImpl
import bus.AppConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RouterDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
            RouterImpl(scope.get<Context>().applicationContext, scope.get<AppConfig>())
}
