package app.reporting

import org.acra.builder.ReportBuilder

import org.acra.interaction.ReportInteraction

object ReportInteractionHelper {

    /**
     * Always returns true, so every report is sent, after checking that the pending report is not null.
     */
    @JvmStatic
    fun shouldSendReport(reportInteraction: ReportInteraction, reportBuilder: ReportBuilder): Boolean {
        checkNotNull(reportBuilder)
        return true
    }

}
