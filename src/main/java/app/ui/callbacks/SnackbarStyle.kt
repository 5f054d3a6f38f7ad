package app.ui.callbacks

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.teldevex.vtb.R

/**
 * Gives a snackbar the app's look: the accent background, inverse text and room for a long
 * message.
 */
fun styleSnackbar(snackbar: Snackbar) {
    val view = snackbar.view
    view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorAccent))
    // If the text view is not found, only the background colour is changed.
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
        setTextColor(ContextCompat.getColor(view.context, R.color.colorAccentInverse))
        // Raised so longer messages are not cut after a couple of lines.
        maxLines = 5
    }
}
