package billing2

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Retrieves [Context] from the Koin scope of [owner] when invoked.
 *
 * @param owner Koin component whose scope provides the [Context]
 */
internal class ContextLazyInitializer(private val owner: KoinComponent) : Function0<Context> {

    /**
     * @suppress
     */
    override fun invoke(): Context = owner.get()
}
