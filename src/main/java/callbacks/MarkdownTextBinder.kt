package callbacks

import android.content.Context
import android.widget.TextView
import io.noties.markwon.Markwon

/**
 * Shows a text written in Markdown (a task's description, the alerts' paragraphs) in a view, with
 * its links clickable.
 */
class MarkdownTextBinder(context: Context) : TextBinder {
    /**
     * One Markwon instance is built per binder and reused for every view.
     */
    private val markwon = Markwon.create(context)

    /**
     * textKey is rendered as Markdown text itself, not looked up as a key.
     */
    override fun bindText(view: TextView, textKey: String) = markwon.setMarkdown(view, textKey)
}
