/*
 * Shows a button that swaps its title for a progress loader or a success or error mark, according
 * to the RequestState assigned to state. The constructor inflates the layout, checks its four
 * required children and reads the title attribute into buttonTitle. Every later change goes
 * through the state setter, which updates visibility, background, text, focus, loader, marks and
 * enabled flag together.
 */
package com.teldevex.vtb.common.presentation.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.binding.LoaderButtonBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState

class LoaderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var _binding: LoaderButtonBinding? = null

    var buttonTitle: String

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_button_loader, this, false)
        addView(view)

        val button = view.findViewById<TextView?>(R.id.button)
        val loaderView = view.findViewById<LoaderView?>(R.id.loader)
        val constraintLayout = view as ConstraintLayout
        val success = view.findViewById<ImageView?>(R.id.success)
        val wrong = view.findViewById<ImageView?>(R.id.wrong)
        if (button == null || loaderView == null || success == null || wrong == null) {
            val missingId = when {
                button == null -> R.id.button
                loaderView == null -> R.id.loader
                success == null -> R.id.success
                else -> R.id.wrong
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        _binding = LoaderButtonBinding(constraintLayout, button, loaderView, constraintLayout, success, wrong)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoaderButton, 0, 0)
        val text = typedArray.getString(0)
        typedArray.recycle()
        // A missing title attribute yields an empty title. A later change to buttonTitle shows
        // only after the next IDLE or INACTIVE state is set.
        buttonTitle = text ?: ""
    }

    private val binding: LoaderButtonBinding
        get() {
            return _binding!!
        }

    /**
     * The initial IDLE value is a plain field initializer and does not run the setter, so the
     * views keep their layout defaults until state is first assigned. For example, LOADING gives a
     * visible view with the inverse accent background, no text, the loader shown, both marks
     * hidden by zero alpha and the button disabled.
     */
    var state: RequestState = RequestState.IDLE
        set(value) {
            field = value

            // INVISIBLE removes the whole button from the layout rather than only hiding it.
            visibility = if (value == RequestState.INVISIBLE) View.GONE else View.VISIBLE

            setBgColor(
                    when (value) {
                        RequestState.IDLE -> R.color.colorAccent
                        RequestState.INACTIVE -> R.color.colorInactive
                        else -> R.color.colorAccentInverse
                    }
            )

            binding.button.text = when (value) {
                RequestState.IDLE, RequestState.INACTIVE -> buttonTitle
                else -> ""
            }

            when (value) {
                RequestState.IDLE -> requestFocus()
                else -> null
            }

            binding.loader.visibility = if (value == RequestState.LOADING) View.VISIBLE else View.GONE

            binding.success.alpha = when (value) {
                RequestState.SUCCESS -> 1f
                else -> 0f
            }

            binding.wrong.alpha = when (value) {
                RequestState.WRONG -> 1f
                else -> 0f
            }

            // Only IDLE accepts input; INACTIVE shows the title on the inactive colour but stays
            // disabled.
            isEnabled = (value == RequestState.IDLE)
        }

    private fun setBgColor(toColor: Int) {
        binding.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, toColor))
    }
}
