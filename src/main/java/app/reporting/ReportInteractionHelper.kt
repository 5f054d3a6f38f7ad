package app.reporting

import androidx.constraintlayout.motion.widget.r_2

import report.PendingReport

import org.acra.interaction.ReportInteraction

object ReportInteractionHelper {

    /**
     * Always returns true, so every report is sent, after passing the pending report to r_2.a.
     */
    @JvmStatic
    fun shouldSendReport(reportInteraction: ReportInteraction, reportBuilder: PendingReport): Boolean {
        r_2.a(reportBuilder)
        return true
    }

}
