/*
 * Creates a ConnectivityCheckerImpl from the one dependency Koin resolves for its constructor; no
 * injection parameters are read.
 */
package app.di

import com.teldevex.vtb.providers.connectivity.ConnectivityCheckerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectivityCheckerFactory : Function2<Scope, ParametersHolder, ConnectivityCheckerImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ConnectivityCheckerImpl {
        return ConnectivityCheckerImpl(p1.get())
    }
}
