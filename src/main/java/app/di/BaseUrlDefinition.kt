/*
 * Koin factory that returns the current value of the CacheHolder's cache, read again on every
 * invocation.
 */
package app.di

import common.CacheHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseUrlDefinition: (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = scope
        .get<CacheHolder>()
        .cache.value
}
