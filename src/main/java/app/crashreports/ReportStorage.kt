/*
 * Lists crash report files from two private app directories, which getDir creates on demand.
 * Approved reports come back oldest first and unapproved ones in listing order; a null listing
 * yields an empty array.
 */
package app.crashreports

import android.content.Context
import java.io.File

class ReportStorage(val context: Context) {

    fun getApprovedReports(): Array<File> {
        return context.getDir("ACRA-approved", Context.MODE_PRIVATE)
            .listFiles()
            ?.sortedWith(ReportAgeComparator())
            ?.toTypedArray() ?: emptyArray()
    }

    fun getUnapprovedReports(): Array<File> {
        return context.getDir("ACRA-unapproved", Context.MODE_PRIVATE)
            .listFiles()
            ?: emptyArray()
    }

    class ReportAgeComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return compareValues(o1.lastModified(), o2.lastModified())
        }
    }
}
