/*
 * Koin factory that builds a ChainResolver from a ChainItem service, the TitleProvider and the
 * current environment's base URL.
 */
package app.di

import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import chain.ChainItem
import chain.ChainResolver
import callbacks.TitleProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChainDefinition: (Scope, ParametersHolder) -> ChainResolver {
    /**
     * The environment must be an ApiEnvironment or the cast throws, and getEnvironment is called
     * twice.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ChainResolver = ChainResolver(
        (scope.get<EnvironmentFactory>().getEnvironment() as ApiEnvironment).createService(ChainItem::class.java),
        scope.get<TitleProvider>(),
        scope.get<EnvironmentFactory>().getEnvironment().baseUrl
    )
}
