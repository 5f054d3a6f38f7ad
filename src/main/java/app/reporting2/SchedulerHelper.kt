package app.reporting2

import androidx.constraintlayout.motion.widget.r_2

import report.ReportData

import org.acra.scheduler.SenderSchedulerFactory

object SchedulerHelper {
    @JvmStatic
    fun canSchedule(reportSenderFactory: SenderSchedulerFactory, reportData: ReportData): Boolean {
        // The factory argument is unused and the result is always true.
        r_2.a(reportData)
        return true
    }
}
