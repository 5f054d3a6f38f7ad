/*
 * Supplies ClientUseCase instances to the locator. It resolves Preferences at call time, first
 * from the owning module and then from the global locator, and wraps it in a new ClientUseCase.
 */
package im.threads.business.serviceLocator

import im.threads.business.preferences.Preferences
import im.threads.business.serviceLocator.core.LocatorContext
import im.threads.business.serviceLocator.core.LocatorModule
import im.threads.business.utils.ClientUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ClientUseCaseFactory(
    private val module: LocatorModule
) : Lambda<ClientUseCase>(0), Function0<ClientUseCase> {

    override operator fun invoke(): ClientUseCase {
        // Resolved from this module first, then from the global locator
        val preferences = (module.declarationRegistry[Preferences::class]?.invoke()
            ?: LocatorContext.locator.declarations[Preferences::class]?.invoke()
            ?: throw IllegalStateException(
                "Unable to find declaration of type " + Preferences::class.qualifiedName
            )) as Preferences
        // A new ClientUseCase is built on every invoke, and no instance is cached here.
        return ClientUseCase(
            preferences
        )
    }
}
