package app.reporting2

import org.acra.config.CoreConfiguration as ReportData

import org.acra.scheduler.SenderSchedulerFactory

object SchedulerHelper {
    @JvmStatic
    fun canSchedule(reportSenderFactory: SenderSchedulerFactory, reportData: ReportData): Boolean {
        // The factory argument is unused and the result is always true.
        checkNotNull(reportData)
        return true
    }
}
