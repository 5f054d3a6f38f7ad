/*
 * Koin factory that builds an AppBus from the scope's Application, which must be an App or the
 * cast throws.
 */
package app.di

import android.app.Application
import com.teldevex.vtb.app.App
import bus.AppBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppBusDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AppBus(scope.get<Application>() as App)
}
