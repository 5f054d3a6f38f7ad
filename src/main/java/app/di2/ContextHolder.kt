/*
 * Keeps a type number, a Context that Koin injects on first read, and a PriceUiMapper.
 */
package app.di2

import android.content.Context
import app.billing2.PriceUiMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ContextHolder(private val type: Int) : KoinComponent {

    val context: Context by inject()
    private val counter = PriceUiMapper()
}
