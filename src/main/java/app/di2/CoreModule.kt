package app.di2

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CoreModule : KoinComponent {

    private val context: Context by inject()

    /**
     * Type 0 selects the ServiceLocator helper.
     */
    val service = ServiceModule(0)
}
