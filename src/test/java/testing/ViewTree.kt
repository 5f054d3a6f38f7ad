package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts that the shown views of this tree show, in layout order. */
fun View.shownTexts(): List<String> {
    val out = ArrayList<String>()
    fun collect(v: View) {
        // isShown also requires every ancestor to be visible, so a hidden subtree is skipped
        // whole.
        if (!v.isShown) return
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(this)
    return out
}

/** The shown view of this tree whose text is [text], or null. */
fun View.viewWithText(text: String): View? {
    if (!isShown) return null
    if (this is TextView && this.text.toString() == text) return this
    // The first match in depth-first child order wins.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).viewWithText(text)?.let { return it }
    return null
}

/** Taps the shown view with [text], or the nearest of its parents that takes taps (a list row). */
fun View.clickText(text: String) {
    var v: View? = viewWithText(text) ?: error("\"$text\" is not shown; shown: ${shownTexts()}")
    // Climbs to the nearest parent that has a click listener; if none has one, v becomes null and
    // !! throws.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}
