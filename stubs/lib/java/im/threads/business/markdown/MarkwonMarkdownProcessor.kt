// Stand-in for the Threads chat SDK (not served by any registry): opening a link of a message.
package im.threads.business.markdown

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import im.threads.business.core.ThreadsLibBase

class MarkwonMarkdownProcessor {
    companion object {
        /** Opens [link], tapped in [view], in the app that handles it. */
        @JvmStatic
        fun a(view: View, link: String) {
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                ThreadsLibBase.b(e)
            }
        }
    }
}
