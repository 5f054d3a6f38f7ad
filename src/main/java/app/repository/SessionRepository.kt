/*
 * Session contract mixing Single-based checks with the synchronous isBiometricEnabled and login.
 * It exposes attemptCount as a Single property rather than a method.
 */
package app.repository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Session contract; the Completable results carry no value.
 */
interface SessionRepository
{
    fun readPreference(phoneNumber: String): Single<String>
    fun clearSession(): Completable
    fun saveSession(): Completable
    fun checkPin(pin: String, ctx: String): Single<Boolean>
    fun isRegistered(funnel: String): Single<Boolean>
    fun isBiometricEnabled(): Boolean
    fun isValidCode(ctx: String): Single<Boolean>
    val attemptCount: Single<Int>
    val login: String
}
