/*
 * A single send entry point; each implementation decides how to use the silent-only flag.
 */
package app.reporting2

interface ReportSender {
    fun send(onlySendSilentReports: Boolean)
}
