package app.di

import g4.d
import g4.k_2
import org.koin.core.scope.Scope
import wq.a_2

/**
 * Wraps a new k_2 in d, passing null as the second argument.
 */
internal object CacheDefinition : Function2<Scope, a_2, d<k_2>>
{
    override fun invoke(scope: Scope, parameters: a_2): d<k_2>
    {
        val router = k_2()

        return d(router, null)
    }
}
