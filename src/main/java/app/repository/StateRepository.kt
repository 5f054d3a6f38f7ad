package app.repository

import io.reactivex.Single as m_2
import versioning.ApplicationVersionInfo

/**
 * Exposes application version info as an m_2 stream.
 */
interface StateRepository
{
    fun observeState(): m_2<ApplicationVersionInfo>
}
