package files

import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLConnection

/**
 * The MIME type named by the file's extension, or null when neither the platform's map nor the
 * JDK's table knows it.
 */
fun File.getMimeType(): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        ?: URLConnection.guessContentTypeFromName(name)
