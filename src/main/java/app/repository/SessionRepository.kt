package app.repository

import io.reactivex.Completable as a_2
import io.reactivex.Single as m_2

/**
 * Session contract; the a_2 results carry no value.
 */
interface SessionRepository
{
    fun readPreference(phoneNumber: String): m_2<String>
    fun clearSession(): a_2
    fun saveSession(): a_2
    // Checks a pin against the given ctx string.
    fun checkPin(pin: String, ctx: String): m_2<Boolean>
    fun isRegistered(funnel: String): m_2<Boolean>
    fun isBiometricEnabled(): Boolean
    fun isValidCode(ctx: String): m_2<Boolean>
    val attemptCount: m_2<Int>
    val login: String
}
