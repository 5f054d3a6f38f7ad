/*
 * Keeps a type number and a Context that Koin injects on first read.
 */
package app.di2

import android.content.Context
import mapping.Converter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ServiceLocator(private val type: Int) : KoinComponent, Converter<Any?, Any?> {

    val context: Context by inject()
}
