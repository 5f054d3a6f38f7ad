/*
 * Builds an AuthInterceptor on demand for the service locator. Invoking the factory resolves
 * Preferences, AuthHeadersProvider and ClientUseCase through its module, falls back to the global
 * locator, and passes all three to the constructor. Nothing is resolved until invoke runs, so the
 * dependencies only need to be registered by that time.
 */
package im.threads.business.serviceLocator

import im.threads.business.preferences.Preferences
import im.threads.business.serviceLocator.core.LocatorContext
import im.threads.business.serviceLocator.core.LocatorModule
import im.threads.business.transport.AuthHeadersProvider
import im.threads.business.transport.AuthInterceptor
import im.threads.business.utils.ClientUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AuthInterceptorFactory(
    private val module: LocatorModule
) : Lambda<AuthInterceptor>(0), Function0<AuthInterceptor> {

    /**
     * Every lookup calls the stored factory again, so each invoke may receive fresh dependencies.
     * A registry value of the wrong type fails at the cast with ClassCastException.
     */
    override operator fun invoke(): AuthInterceptor {
        // Each dependency is resolved from this module first, then from the global locator
        val preferences = (module.declarationRegistry[Preferences::class]?.invoke()
            ?: LocatorContext.locator.declarations[Preferences::class]?.invoke()
            ?: throw IllegalStateException(
                "Unable to find declaration of type " + Preferences::class.qualifiedName
            )) as Preferences
        // If AuthHeadersProvider is missing from both registries, construction stops here with
        // IllegalStateException, after Preferences has already been created.
        val provider = (module.declarationRegistry[AuthHeadersProvider::class]?.invoke()
            ?: LocatorContext.locator.declarations[AuthHeadersProvider::class]?.invoke()
            ?: throw IllegalStateException(
                "Unable to find declaration of type " + AuthHeadersProvider::class.qualifiedName
            )) as AuthHeadersProvider
        // When ClientUseCase is registered through ClientUseCaseFactory, resolving it performs a
        // second Preferences lookup of its own.
        val clientUseCase = (module.declarationRegistry[ClientUseCase::class]?.invoke()
            ?: LocatorContext.locator.declarations[ClientUseCase::class]?.invoke()
            ?: throw IllegalStateException(
                "Unable to find declaration of type " + ClientUseCase::class.qualifiedName
            )) as ClientUseCase
        return AuthInterceptor(
            preferences,
            provider,
            clientUseCase
        )
    }
}
