// Stand-in for the Threads chat SDK's chat screen (the SDK is not served by any registry): the conversation, an input field and a send button, in the style that the app applied.
package im.threads.ui.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import im.threads.R
import im.threads.business.models.ConsultPhrase
import im.threads.ui.controllers.ChatController
import im.threads.ui.core.ThreadsLib

class ChatFragment : Fragment() {

    private val controller get() = ThreadsLib.getInstance().chatController
    private val style get() = ThreadsLib.getInstance().chatStyle

    private lateinit var scroll: ScrollView
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        list = LinearLayout(context).apply {
            id = R.id_2.recycler
            orientation = LinearLayout.VERTICAL
            setPadding(dp(12), dp(12), dp(12), dp(12))
        }
        scroll = ScrollView(context).apply { addView(list) }
        val input = EditText(context).apply {
            id = R.id_2.input_edit_view
            hint = "Сообщение"
            color(style.inputTextColor)?.let(::setTextColor)
        }
        val send = ImageButton(context).apply {
            id = R.id_2.send_message
            contentDescription = "Отправить"
            if (style.sendMessageIconResId != 0) setImageResource(style.sendMessageIconResId)
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) {
                    controller.send(text)
                    input.text = null
                }
            }
        }
        val inputRow = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            if (style.inputHeight != 0) minimumHeight = resources.getDimensionPixelSize(style.inputHeight)
            color(style.inputBackground)?.let(::setBackgroundColor)
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            color(style.chatBackgroundColor)?.let(::setBackgroundColor)
            addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(inputRow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onResume() {
        super.onResume()
        controller.isVisible = true
        controller.onChanged = ::show
        ChatController.I()
        show(true)
    }

    override fun onPause() {
        controller.isVisible = false
        controller.onChanged = null
        super.onPause()
    }

    /**
     * Lists the conversation: the operator's messages on the left, the user's on the right; with
     * none yet, the welcome logo and texts.
     */
    private fun show(scrollToEnd: Boolean) {
        list.removeAllViews()
        val items = controller.items
        if (items.isEmpty()) {
            if (style.welcomeScreenLogoResId != 0) {
                list.addView(ImageView(requireContext()).apply { setImageResource(style.welcomeScreenLogoResId) })
            }
            welcomeText(style.welcomeScreenTitleTextResId, style.welcomeScreenTitleTextColorResId, style.welcomeScreenTitleSizeInSp)
            welcomeText(style.welcomeScreenSubtitleTextResId, style.welcomeScreenSubtitleTextColorResId, style.welcomeScreenSubtitleSizeInSp)
        }
        items.forEach { item ->
            val incoming = item is ConsultPhrase
            val bubble = TextView(requireContext()).apply {
                text = ChatController.k(item) as String
                setPadding(dp(12), dp(8), dp(12), dp(8))
                color(if (incoming) style.incomingMessageTextColor else style.outgoingMessageTextColor)?.let(::setTextColor)
                val background = if (incoming) style.incomingMessageBubbleBackground else style.outgoingMessageBubbleBackground
                if (background != 0) setBackgroundResource(background)
            }
            list.addView(bubble, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = if (incoming) Gravity.START else Gravity.END
                topMargin = dp(8)
            })
        }
        if (scrollToEnd) scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
    }

    private fun welcomeText(textRes: Int, colorRes: Int, sizeRes: Int) {
        if (textRes == 0) return
        list.addView(TextView(requireContext()).apply {
            setText(textRes)
            gravity = Gravity.CENTER_HORIZONTAL
            color(colorRes)?.let(::setTextColor)
            if (sizeRes != 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun color(res: Int): Int? = if (res == 0) null else ContextCompat.getColor(requireContext(), res)

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        /** A chat screen; [from] says where it was opened from. */
        @JvmStatic
        fun newInstance(from: Int) = ChatFragment().apply { arguments = bundleOf("from" to from) }
    }
}
