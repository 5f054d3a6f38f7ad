package testing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts that the visible text views under this view show, depth first. */
fun View.texts(): List<String> = when {
    // Only this view's own visibility is checked, not its ancestors' as isShown does; INVISIBLE
    // and GONE both drop the subtree.
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first visible text view under this view whose text contains [text], or null. */
fun View.findText(text: String): TextView? = when {
    visibility != View.VISIBLE -> null
    // Matches on contains, not equals, so part of a text is enough.
    this is TextView -> takeIf { it.text.contains(text) }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

fun View.hasText(text: String) = findText(text) != null

/** The row of a list (the list's direct child) that holds this view. */
fun View.row(): View = if (parent is androidx.recyclerview.widget.RecyclerView) this else (parent as View).row()

/** Taps this view as a user can: it must be shown and enabled. */
fun View.tap() {
    // Unlike a bare performClick, this fails on a hidden or disabled view.
    check(isShown && isEnabled) { "$this is not shown and enabled" }
    performClick()
}

/**
 * Taps this view as a finger does: a press and a release at its centre, given to its window, so
 * a view that lies over it there (the shell's tab bar) gets them instead.
 */
fun View.touch() {
    check(isShown && isEnabled) { "$this is not shown and enabled" }
    // Window coordinates, because the event is dispatched from the window's root view.
    val at = IntArray(2).also { getLocationInWindow(it) }
    // Down and up share one time, so the press has zero length and counts as a tap, not a long
    // press.
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0)
        // Hit-testing from the root sends the event to the topmost view at that point.
        rootView.dispatchTouchEvent(event)
        // Returns the obtained event to MotionEvent's pool.
        event.recycle()
    }
}
