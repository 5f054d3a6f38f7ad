package app.repository

import io.reactivex.Single
import versioning.ApplicationVersionInfo

/**
 * Exposes application version info as a Single stream.
 */
interface StateRepository
{
    fun observeState(): Single<ApplicationVersionInfo>
}
