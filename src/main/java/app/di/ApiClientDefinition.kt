/*
 * Koin factory that builds an ApiService from the scope's HttpClientHolder,
 * callbacks.AnalyticsTracker and Gson, passed by position in that order. This tracker is a
 * different type from the one AnalyticsDefinition builds.
 */
package app.di

import api.ApiService
import callbacks.AnalyticsTracker
import com.google.gson.Gson
import http.HttpClientHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ApiClientDefinition : Function2<Scope, ParametersHolder, ApiService>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiService =
        ApiService(
            scope.get<HttpClientHolder>(),
            scope.get<AnalyticsTracker>(),
            scope.get<Gson>()
        )
}
