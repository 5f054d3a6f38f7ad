/*
 * Creates a BasicService with no dependencies. It reads neither scope nor parameters, so every
 * call returns a new instance.
 */
package app.di

import basic.BasicService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BasicServiceFactory : Function2<Scope, ParametersHolder, BasicService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BasicService {
        return BasicService()
    }
}
