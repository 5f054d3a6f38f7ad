// Stand-in for the Threads chat SDK (not served by any registry): its voice-message player's error handler; the stand-in chat plays no media.
package im.threads.business.media

import im.threads.business.core.ThreadsLibBase

class FileDescriptionMediaPlayer {
    companion object {
        @JvmStatic
        fun d(e: Throwable) = ThreadsLibBase.a(e)
    }
}
