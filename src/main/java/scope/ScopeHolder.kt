package scope

import org.koin.core.scope.Scope as b_2

/** Интерфейс, который возвращает скоуп */
interface ScopeHolder {
    /**
     * Implementers hand out their b_2 scope through this single method.
     */
    fun getScope(): b_2
}
