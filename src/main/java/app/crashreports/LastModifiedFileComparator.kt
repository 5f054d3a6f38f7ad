package app.crashreports

import androidx.emoji2.text.m_2
import java.io.File

/**
 * Orders files by their lastModified times, so files with equal timestamps compare by that value
 * alone.
 */
class LastModifiedFileComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return m_2.h(o1.lastModified(), o2.lastModified())
    }
}
