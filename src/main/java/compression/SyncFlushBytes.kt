/*
 * Exposes a fixed byte string, parsed once from hex, as SYNC_FLUSH.
 */
package compression

import okio.ByteString.Companion.decodeHex

object SyncFlushBytes {

    val SYNC_FLUSH = "000000ffff".decodeHex()
}
