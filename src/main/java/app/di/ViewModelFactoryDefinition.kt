/*
 * Koin factory creating an EnvironmentFactory. Four arguments are inferred by Koin from the
 * constructor's parameter types, and the fourth is requested explicitly as Application.
 */
package app.di

import android.app.Application
import app.network.EnvironmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        EnvironmentFactory(scope.get(), scope.get(), scope.get(), scope.get<Application>(), scope.get())
}
