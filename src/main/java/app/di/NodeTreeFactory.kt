package app.di

import app.cache.NodeTree
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the scope registry over the Koin instance that resolves it.
 */
object NodeTreeFactory : Function2<Scope, ParametersHolder, NodeTree> {
    /**
     * The parameters are ignored; every NodeTree wraps the Koin instance of the scope that
     * resolves it.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): NodeTree {
        return NodeTree(p1.getKoin())
    }
}
