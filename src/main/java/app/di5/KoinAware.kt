package app.di5

import org.koin.core.Koin
import reflection.ReflectionHelper

/**
 * Interface giving each implementation access to a [Koin] instance.
 *
 * By default, [koin] returns the instance held by [ReflectionHelper] and fails if none has been set.
 * Implementations can provide a custom instance if needed.
 */
interface KoinAware {

  val koin: Koin
    get() {
      val instance = ReflectionHelper.koin
      // Fails with IllegalStateException rather than returning null, so callers never see a
      // missing instance.
      checkNotNull(instance) { "KoinApplication has not been started" }
      return instance
    }
}
