/*
 * Supplies ConsultWriter instances to the locator. Each invoke resolves Preferences, preferring
 * the owning module over the global locator, and constructs a ConsultWriter around it.
 */
package im.threads.business.serviceLocator

import im.threads.business.preferences.Preferences
import im.threads.business.serviceLocator.core.LocatorContext
import im.threads.business.serviceLocator.core.LocatorModule
import im.threads.business.utils.ConsultWriter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ConsultWriterFactory(
    private val module: LocatorModule
) : Lambda<ConsultWriter>(0), Function0<ConsultWriter> {

    /**
     * If neither registry holds Preferences, invoke throws IllegalStateException naming the type,
     * and no ConsultWriter is created.
     */
    override operator fun invoke(): ConsultWriter {
        // Resolved from this module first, then from the global locator
        val preferences = (module.declarationRegistry[Preferences::class]?.invoke()
            ?: LocatorContext.locator.declarations[Preferences::class]?.invoke()
            ?: throw IllegalStateException(
                "Unable to find declaration of type " + Preferences::class.qualifiedName
            )) as Preferences
        return ConsultWriter(
            preferences
        )
    }
}
