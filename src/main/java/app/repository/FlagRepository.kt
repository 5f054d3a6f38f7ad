/*
 * Flag contract mixing Single-based checks with a synchronous isEnabled and three reset-style
 * calls that return nothing.
 */
package app.repository

import io.reactivex.Single

interface FlagRepository
{
    fun fetchToken(ctx: String): Single<Boolean>
    fun observeFlag(): Single<Boolean>
    fun isEnabled(flag: Boolean = false): Boolean
    fun clearCache()
    fun reset()
    fun refresh()
}
