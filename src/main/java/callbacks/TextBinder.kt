/*
 * Puts text into a TextView, chosen by a string key.
 */
package callbacks

import android.widget.TextView

interface TextBinder {
    fun bindText(view: TextView, textKey: String)
}
