/*
 * Wraps a single okio Buffer in either a compressing sink or a decompressing source, chosen by
 * mode. The codec field holds the Deflater or Inflater, and stream holds the okio wrapper. Both
 * are typed Any, so callers must cast them according to mode. Closing shuts the wrapper.
 */
package compression

import okio.Buffer
import okio.DeflaterSink
import okio.InflaterSource
import java.io.Closeable
import java.io.IOException
import java.util.zip.Deflater
import java.util.zip.Inflater

class ZlibStream(headerFlag: Boolean, mode: Int) : Closeable {
    val mode: Int
    val headerFlag: Boolean
    /**
     * Shared by both directions: compressed output is written here, and compressed input is read
     * from here.
     */
    val buffer = Buffer()
    val codec: Any
    val stream: Any

    init {
        this.mode = mode
        this.headerFlag = headerFlag
        // Both codecs use nowrap, i.e. raw DEFLATE data without a zlib header
        when {
            // Every mode other than DECOMPRESS, including unknown values, builds a compressor.
            mode != DECOMPRESS -> {
                val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
                this.stream = DeflaterSink(buffer, deflater)
                this.codec = deflater
            }
            else -> {
                val inflater = Inflater(true)
                stream = InflaterSource(buffer, inflater)
                codec = inflater
            }
        }
    }

    @Throws(IOException::class)
    override fun close() {
        when (mode) {
            COMPRESS -> {
                (stream as DeflaterSink).close()
            }
            else -> {
                (stream as InflaterSource).close()
            }
        }
    }

    companion object {
        const val COMPRESS = 0
        const val DECOMPRESS = 1
    }
}
