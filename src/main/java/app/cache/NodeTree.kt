/*
 * Keeps Koin scopes in two lookups, a set of qualifiers and a concurrent map keyed by scope id,
 * and seeds both with a single root scope at construction.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class NodeTree(val store: Koin) {
    companion object {
        val ROOT_NAME = StringQualifier("_root_")
    }

    val nodes = HashSet<Qualifier>()
    val nodesByName = ConcurrentHashMap<String, Scope>()
    val root = Scope(ROOT_NAME, "_root_", true, store)

    init {
        nodes.add(root.scopeQualifier)
        nodesByName[root.id] = root
    }
}
