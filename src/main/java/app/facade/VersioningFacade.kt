package app.facade

import versioning.ApplicationVersionInfo

/**
 * Tells the user of a newer application version, or blocks until the update.
 */
interface VersioningFacade {
    /**
     * The version info decides between a notice and a blocking prompt.
     */
    fun showUpdateApplicationDialog(applicationVersionInfo: ApplicationVersionInfo)
}
