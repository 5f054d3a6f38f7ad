package extensions

import android.widget.EditText

/**
 * A field that only shows a value: it takes no focus or typing, so a tap reaches the row or
 * screen that opens the value's editor.
 */
fun EditText.setupInput() {
    // Both focus flags are cleared, so no tap focuses the field.
    isFocusable = false
    isFocusableInTouchMode = false
    isCursorVisible = false
    isLongClickable = false
}
