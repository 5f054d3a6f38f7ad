package files

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Picked documents as files the app can send.
 */
object FileUtils {

    /** Copies the document behind [uri] into the app's cache and gives that copy. */
    fun fromUri(uri: Uri, context: Context): File {
        // Two documents whose paths end in the same name get one cache file, so the later copy
        // overwrites the earlier.
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "document.txt")
        // The !! throws when the resolver gives no stream.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
