/*
 * Koin factory building a Session from the Context and the AppStorage found in the scope.
 */
package app.di

import android.content.Context
import app.error.ReportException
import callbacks.AppStorage
import session.Session
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Any failure to resolve Context is rethrown as a ReportException that asks for
        // androidContext(), and the original exception is dropped.
        val context = try {
            scope.get<Context>()
        } catch (e: Exception) {
            throw ReportException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        // AppStorage is resolved outside the try, so its failures propagate unwrapped.
        return Session(context, scope.get<AppStorage>())
    }
}
