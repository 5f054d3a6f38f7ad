package scope

import org.koin.core.scope.Scope

/** Интерфейс, который возвращает скоуп */
interface ScopeHolder {
    /**
     * Implementers hand out their Koin Scope through this single method.
     */
    fun getScope(): Scope
}
