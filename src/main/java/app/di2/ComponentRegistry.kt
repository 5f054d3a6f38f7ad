package app.di2

import android.content.Context
import app.context.ConfigStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ComponentRegistry : KoinComponent {

    /**
     * Type 2 and type 1 each select a ContextHolder helper inside ServiceModule.
     */
    private val primaryService = ServiceModule(2)
    private val secondaryService = ServiceModule(1)
    private val settings = ConfigStore(1)

    val context: Context by inject()
}
