package compression

import okio.ByteString

object SyncFlushBytes {

    /**
     * Hex form of the five bytes a deflate sync flush emits; an empty stored block closing the
     * flushed data.
     */
    val SYNC_FLUSH = ByteString.b("000000ffff")
}
