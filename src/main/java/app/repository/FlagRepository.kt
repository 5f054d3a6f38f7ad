package app.repository

import io.reactivex.Single as m_2

/**
 * isEnabled defaults its flag argument to false.
 */
interface FlagRepository
{
    fun fetchToken(ctx: String): m_2<Boolean>
    fun observeFlag(): m_2<Boolean>
    fun isEnabled(flag: Boolean = false): Boolean
    fun clearCache()
    fun reset()
    fun refresh()
}
