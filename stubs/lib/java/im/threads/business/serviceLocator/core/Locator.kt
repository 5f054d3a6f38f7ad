// Stand-in for the Threads chat SDK (not served by any registry): its service locator, a factory per type.
package im.threads.business.serviceLocator.core

import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

/**
 * The declarations that every module falls back to.
 */
class Locator {
    val declarations = HashMap<KClass<*>, Function0<*>>()
}

object LocatorContext {
    var locator = Locator()
}

/**
 * One set of declarations; a lookup tries this module first, then the global locator.
 */
class LocatorModule {
    val declarationRegistry = HashMap<KClass<*>, Function0<*>>()

    inline fun <reified T : Any> get(): T =
        (declarationRegistry[T::class] ?: LocatorContext.locator.declarations[T::class]
            ?: throw IllegalStateException("Unable to find declaration of type " + T::class.qualifiedName)).invoke() as T
}
