/*
 * Koin factory that returns a new tracking.AnalyticsTracker and uses neither the scope nor the
 * parameters.
 */
package app.di

import org.koin.core.scope.Scope
import tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder

internal object AnalyticsDefinition : Function2<Scope, ParametersHolder, AnalyticsTracker>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AnalyticsTracker()
}
