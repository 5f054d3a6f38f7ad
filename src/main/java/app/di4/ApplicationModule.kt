package app.di4

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * Koin setup. The given context must really be an Application, or resolving the single fails with
 * a cast error.
 */
class ApplicationModule(val context: Context) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // The application instance is also resolvable as a plain Context
        module.single { context as Application } binds arrayOf(Context::class, Application::class)
    }
}
