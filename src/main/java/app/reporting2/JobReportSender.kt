/*
 * Serializes the ReportData with Java serialization, Base64-encodes it, and puts it in a Bundle
 * with the silent-only flag. When ReportQueue.pending(false) is non-empty, it schedules an
 * immediate JobSenderService job carrying a persistable copy of those extras. When pending(true)
 * is non-empty, it calls the queue's send(true, extras) directly. The private extensions convert
 * the Bundle, keeping only the value types a PersistableBundle accepts.
 */
package app.reporting2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Base64

import queue.ReportQueue

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

import report.ReportData

import org.acra.sender.JobSenderService

open class JobReportSender(
        private val context: Context,
        private val reportData: ReportData) : ReportSender {
    override fun send(onlySendSilentReports: Boolean) {
        val config = reportData

        val extras = Bundle()

        val configData = ByteArrayOutputStream()
        // If serialization throws IOException, the trace is printed and the config becomes null,
        // but sending still continues.
        val acraStringConfig = try {
            ObjectOutputStream(configData).use {
                it.writeObject(config)
                Base64.encodeToString(configData.toByteArray(), Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        // A null config fails every isPersistable check, so the scheduled job then gets no
        // acraConfig key at all.
        extras.putString("acraConfig", acraStringConfig)
        extras.putBoolean("onlySendSilentReports", onlySendSilentReports)
        val reportQueue = ReportQueue(context, reportData)

        if (reportQueue.pending(false).isNotEmpty()) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // The job id is fixed at 0, so scheduling again replaces any pending job with the same
            // id.
            val builder = JobInfo.Builder(0, ComponentName(context, JobSenderService::class.java))
                    .setExtras(extras.toPersistableBundle())
            // A zero override deadline lets the job run as soon as the system allows.
            builder.setOverrideDeadline(0L)
            jobScheduler.schedule(builder.build())
        }

        // The two checks are independent, so one call can both schedule the job and send directly.
        if (reportQueue.pending(true).isNotEmpty()) {
            reportQueue.send(true, extras)
        }
    }

    // Copies only the values that a PersistableBundle can hold; the rest are skipped.
    private fun Bundle.toPersistableBundle(): PersistableBundle {
        val persistableBundle = PersistableBundle()
        for (key in keySet()) {
            val value = get(key)
            // Values that fail the check, including null, are skipped, so put never sees them and
            // never throws for them.
            if (value.isPersistable()) {
                persistableBundle.put(key, value)
            }
        }
        return persistableBundle
    }

    /**
     * The type list matches put's branches, so every value that passes here has a matching put
     * branch.
     */
    private fun Any?.isPersistable(): Boolean =
            this is PersistableBundle || this is Int || this is IntArray || this is Long || this is LongArray ||
                    this is Double || this is DoubleArray || this is String ||
                    (this is Array<*> && this.isArrayOf<String>()) || this is Boolean || this is BooleanArray

    @Suppress("UNCHECKED_CAST")
    private fun PersistableBundle.put(key: String, value: Any?) {
        if (value == null) {
            throw IllegalArgumentException("Unable to determine type of null values")
        }
        when {
            value is Int -> putInt(key, value)
            value is IntArray -> putIntArray(key, value)
            value is Long -> putLong(key, value)
            value is LongArray -> putLongArray(key, value)
            value is Double -> putDouble(key, value)
            value is DoubleArray -> putDoubleArray(key, value)
            value is String -> putString(key, value)
            // isArrayOf checks the array's runtime element type, so an Array<Any> holding only
            // strings fails the check.
            value is Array<*> && value.isArrayOf<String>() -> putStringArray(key, value as Array<String>)
            value is Boolean -> putBoolean(key, value)
            value is BooleanArray -> putBooleanArray(key, value)
            // A nested bundle is merged in with putAll rather than stored under the key, so its
            // keys land at the top level.
            value is PersistableBundle -> putAll(value)
            else -> throw IllegalArgumentException(
                    "Objects of type ${value.javaClass.simpleName} can not be put into a PersistableBundle")
        }
    }
}
