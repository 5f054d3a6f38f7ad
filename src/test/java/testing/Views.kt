package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts that the visible text views under this view show, depth first. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first visible text view under this view whose text contains [text], or null. */
fun View.findText(text: String): TextView? = when {
    visibility != View.VISIBLE -> null
    this is TextView -> takeIf { it.text.contains(text) }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

fun View.hasText(text: String) = findText(text) != null

/** The row of a list (the list's direct child) that holds this view. */
fun View.row(): View = if (parent is androidx.recyclerview.widget.RecyclerView) this else (parent as View).row()
