/*
 * Supplies an Android Context from Koin each time it is invoked, looking in the component's own
 * scope when it has one and in the root scope otherwise.
 */
package app.ui.billing

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ContextInitializer(
    private val koin: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
) : () -> Context {

    override operator fun invoke(): Context = if (koin is KoinScopeComponent) {
        koin.scope.get<Context>()
    } else {
        koin.getKoin().scopeRegistry.rootScope.get()
    }

}
