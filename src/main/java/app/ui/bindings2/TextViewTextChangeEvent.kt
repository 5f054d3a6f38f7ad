package app.ui.bindings2

import android.widget.TextView

/** A view text change event. */
data class TextViewTextChangeEvent(
        val view: TextView,
        val text: CharSequence,
        val start: Int,
        val before: Int,
        val count: Int
)
