/*
 * Koin factory creating an ImageCache from the application context, not the resolved Context
 * itself, so no Activity context is passed on.
 */
package app.di

import android.content.Context
import app.core.ImageCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageCacheDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        ImageCache(scope.get<Context>().applicationContext)
}
