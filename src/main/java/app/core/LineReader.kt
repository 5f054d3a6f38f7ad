/*
 * Reads a whole input stream into a string, either to its end or until a wall-clock deadline, then
 * optionally keeps only the lines that lineFilter accepts and cuts the result to lineLimit lines.
 * readText drives everything: timeoutMillis picks the read path, the stream is closed by use in
 * both paths, and the text is then split on LF or CRLF through LINE_SPLITTER and rejoined with LF.
 * The settings are mutable fields read only inside readText, so they can be changed at any point
 * before it is called.
 */
package app.core

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.min

class LineReader {
    val inputStream: InputStream
    /**
     * -1 means no limit; otherwise the number of lines kept, counted after filtering. Other
     * negative values make take throw IllegalArgumentException.
     */
    var lineLimit: Int
    /**
     * -1 reads to the end of the stream; otherwise a deadline in milliseconds from the start of
     * readText. At 0 or below no read is attempted and the text is empty.
     */
    var timeoutMillis: Int
    var lineFilter: ((String) -> Boolean)? = null

    @JvmOverloads
    constructor(inputStream: InputStream, lineLimit: Int = -1, timeoutMillis: Int = -1) {
        this.inputStream = inputStream
        this.lineLimit = lineLimit
        this.timeoutMillis = timeoutMillis
    }

    constructor(file: File) : this(file.inputStream())

    @Throws(IOException::class)
    fun readText(): String {
        var textNotFiltered = if (timeoutMillis == -1) {
            inputStream.bufferedReader().use { it.readText() }
        } else {
            val startTime = System.currentTimeMillis()
            val endTime = startTime + timeoutMillis
            inputStream.use {
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                // Reads until the stream ends or the timeout has passed.
                while (true) {
                    var len = 0
                    var endOfStream = false
                    // Fills the buffer until it is full, the stream ends or the deadline passes;
                    // asking only for available() bytes keeps read from blocking past the
                    // deadline.
                    while (System.currentTimeMillis() < endTime && len < buffer.size) {
                        val newLen = it.read(
                            buffer,
                            len,
                            min(it.available(), buffer.size - len)
                        )
                        if (newLen == -1) {
                            endOfStream = true
                            break
                        }
                        len += newLen
                    }
                    out.write(buffer, 0, len)
                    if (endOfStream || System.currentTimeMillis() >= endTime) break
                }
                out.toString()
            }
        }

        // The filter runs before the limit, so with the lines a, b, c, a filter that rejects b and
        // a lineLimit of 1, the result is a.
        val filter = lineFilter
        if (filter != null) {
            val linesArray = LINE_SPLITTER.split(textNotFiltered, 0)
                .filter { filter(it) }.run {
                    if (lineLimit != -1) take(lineLimit) else this
                }
            textNotFiltered = linesArray.joinToString("\n")
        } else
            if (lineLimit != -1) {
                textNotFiltered = LINE_SPLITTER.split(textNotFiltered, 0).take(lineLimit).joinToString("\n")
            }

        return textNotFiltered
    }

    companion object {
        @JvmField
        val LINE_SPLITTER: Regex = Regex("\\r?\\n")
    }
}
