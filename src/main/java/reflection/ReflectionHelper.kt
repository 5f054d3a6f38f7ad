package reflection

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

/**
 * Reads back the Koin instance that App started.
 */
class ReflectionHelper {

    companion object {
        /**
         * Null while Koin has not been started.
         */
        val koin: Koin?
            get() = KoinPlatformTools.defaultContext().getOrNull()
    }
}
