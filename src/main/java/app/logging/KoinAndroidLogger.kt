/*
 * Sends Koin log messages to Logcat under the "[Koin]" tag, skipping any below the constructor's
 * level.
 */
package app.logging

import android.util.Log


import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class KoinAndroidLogger(level: Level) : Logger(level) {

    override fun display(level: Level, msg: String) {
        // Compares enum order: with the level set to INFO, DEBUG messages are dropped, while INFO
        // and ERROR pass.
        if (this.level <= level) {
            when (level) {
                Level.DEBUG -> Log.d("[Koin]", msg)
                Level.INFO -> Log.i("[Koin]", msg)
                Level.ERROR -> Log.e("[Koin]", msg)
                else -> Log.e("[Koin]", msg)
            }
        }
    }

}
