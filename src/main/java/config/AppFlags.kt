/*
 * Plain mutable flags exposed as static fields through @JvmField, plus a fixed ru-RU Locale.
 */
package config

import java.util.Locale

/**
 * Process-wide launch and session flags.
 */
object AppFlags {
    @JvmField
    var launchFlag: Boolean = true

    @JvmField
    var isColdStart: Boolean = true

    @JvmField
    var loggedIn: Boolean = false

    @JvmField
    var pinCodeSaved: Boolean = false

    @JvmField
    val locale: Locale = Locale("ru", "RU")
}
