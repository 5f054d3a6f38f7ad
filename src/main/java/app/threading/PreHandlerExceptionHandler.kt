package app.threading

import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class PreHandlerExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    @Volatile
    private var preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On API 26 and 27 the exception is also passed to the thread's uncaught exception
        // pre-handler, which is looked up via reflection once and then cached.
        if (android.os.Build.VERSION.SDK_INT in 26..27) {
            // After the first attempt the field holds a Method or null, so reflection is not
            // repeated.
            if (preHandler == this) {
                preHandler = try {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
                } catch (_: Throwable) {
                    // Failed lookups are cached as null and never retried.
                    null
                }
            }
            (preHandler as? Method)?.invoke(null) as? Thread.UncaughtExceptionHandler
        } else {
            // Other API levels skip the pre-handler entirely.
            null
        } ?.apply {
            // Runs only when a pre-handler was found.
            uncaughtException(Thread.currentThread(), exception)
        }
    }
}
