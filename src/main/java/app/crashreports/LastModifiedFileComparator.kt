/*
 * Orders files by last-modified time, oldest first.
 */
package app.crashreports

import java.io.File

class LastModifiedFileComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.lastModified(), o2.lastModified())
    }
}
