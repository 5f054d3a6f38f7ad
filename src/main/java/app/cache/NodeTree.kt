package app.cache

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin as b_2

class NodeTree(val store: b_2) {
    companion object {
        val ROOT_NAME = xq.b_2("_root_")
    }

    val nodes = HashSet<xq.a_2>()
    val nodesByName = ConcurrentHashMap<String, zq.b_2>()
    val root = zq.b_2(ROOT_NAME, "_root_", true, store)

    /**
     * The root is registered in both collections before any other node, so lookups by its name
     * always succeed.
     */
    init {
        nodes.add(root.a)
        nodesByName[root.b] = root
    }
}
