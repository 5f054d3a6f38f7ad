/*
 * Creates a CrashlyticsLogger with no arguments. It reads neither scope nor parameters, so each
 * invocation yields a new logger.
 */
package app.di

import crashlytics.logging.CrashlyticsLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CrashlyticsLoggerFactory : Function2<Scope, ParametersHolder, CrashlyticsLogger> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): CrashlyticsLogger {
        return CrashlyticsLogger()
    }
}
