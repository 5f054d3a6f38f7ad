/*
 * Reads a crash report handed over by an intent. The constructor takes the configuration and the
 * report file from extras, and report parses the file's JSON only on first access.
 */
package app.report

import android.content.Context
import android.content.Intent
import android.util.Log

import java.io.File
import java.io.IOException

import org.acra.config.CoreConfiguration
import org.acra.data.CrashReportData

import org.json.JSONException

class ReportLoader(val context: Context, intent: Intent) {

    val config: CoreConfiguration
    val reportFile: File

    /**
     * A JSON error is rethrown as IOException. Since lazy caches only a successful result, a
     * failed access is tried again on the next one.
     */
    val report by lazy {
        try {
            CrashReportData(reportFile.readText())
        } catch (e: JSONException) {
            throw IOException(e)
        }
    }

    init {
        val configExtra = intent.getSerializableExtra("REPORT_CONFIG")
        val fileExtra = intent.getSerializableExtra("REPORT_FILE")

        if (configExtra !is CoreConfiguration || fileExtra !is File) {
            Log.e("a", "Illegal or incomplete call of ${ReportLoader::class.java.simpleName}")
            throw IllegalArgumentException()
        }

        config = configExtra
        reportFile = fileExtra
    }

}
