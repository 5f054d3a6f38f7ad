/*
 * Clickable span that ignores clicks arriving within 1200 ms of the last accepted one, measured on
 * the elapsed-realtime clock; a null callback makes every click return immediately.
 */
package app.ui.theme

import android.os.SystemClock
import android.text.style.ClickableSpan
import android.view.View
import richtext.ClickCallback

class DebouncedClickSpan(val callback: ClickCallback?) : ClickableSpan() {

    var lastClickTime = 0L

    override fun onClick(view: View) {
        if (callback == null) {
            return
        }

        when {
            SystemClock.elapsedRealtime() - lastClickTime < 1200 -> return
            else                                                 -> lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
