/*
 * canSchedule throws IllegalStateException when reportData is null and otherwise always returns
 * true.
 */
package app.reporting2

import org.acra.config.CoreConfiguration

import org.acra.scheduler.SenderSchedulerFactory

object SchedulerHelper {
    @JvmStatic
    fun canSchedule(reportSenderFactory: SenderSchedulerFactory, reportData: CoreConfiguration): Boolean {
        checkNotNull(reportData)
        return true
    }
}
