package app.di

import org.koin.core.scope.Scope
import tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * Builds tracking.AnalyticsTracker with no dependencies; the parameters are ignored.
 */
internal object AnalyticsDefinition : Function2<Scope, a_2, AnalyticsTracker>
{
    override fun invoke(scope: Scope, parameters: a_2) = AnalyticsTracker()
}
