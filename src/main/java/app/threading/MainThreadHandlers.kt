/*
 * Builds Android Handlers for a given Looper, either plain or asynchronous. For asynchronous ones
 * it picks by API level between the createAsync factory and a non-public constructor found by
 * reflection. On first use it also wraps an asynchronous main-looper handler as a coroutine
 * dispatcher.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Creates the main-thread dispatcher; any failure is ignored
        val mainDispatcher: HandlerDispatcher? = try {
            // The true argument asks for asynchronous messages, which sync barriers do not hold
            // back, and the null argument leaves the dispatcher unnamed.
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(null)
        } catch (_: Throwable) {
            null
        }
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                // From API 28, createAsync is a static method, so it is invoked with a null
                // receiver.
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            return try {
                // Below API 28, the constructor taking a Looper, a Callback and an async flag is
                // used, and it is given a null callback and true.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType!!
                )
            } catch (_: NoSuchMethodException) {
                // If that constructor is missing, a plain synchronous Handler is returned.
                null
            } ?.newInstance(looper, null, true)
                ?: return Handler(looper)

        } else {
            return Handler(looper)
        }

    }

}
