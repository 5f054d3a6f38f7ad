package app.requisites2

import android.widget.EditText
import requisites2.FocusTask

/**
 * Posts focusing this field and showing the keyboard, to run once the field is laid out.
 */
fun EditText.scheduleFocusTask() {
    // Each call queues one task; they run in posting order.
    post(FocusTask(this, 2))
}

/**
 * Posts hiding the keyboard of this field; being queued after a pending focus task, it runs last.
 */
fun EditText.clearFocusTask() {
    post(FocusTask(this, 3))
}
