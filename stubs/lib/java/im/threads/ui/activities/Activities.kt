// Stand-in for the Threads chat SDK (not served by any registry): the error handlers of its gallery and image screens; the stand-in chat has no images.
package im.threads.ui.activities

import im.threads.business.core.ThreadsLibBase

class GalleryActivity {
    companion object {
        @JvmStatic
        fun p(e: Throwable) = ThreadsLibBase.a(e)

        @JvmStatic
        fun j(e: Throwable) = ThreadsLibBase.a(e)
    }
}

class ImagesActivity {
    companion object {
        @JvmStatic
        fun k(e: Throwable) = ThreadsLibBase.a(e)
    }
}
