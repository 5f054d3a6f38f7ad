/*
 * A text button that shows a request's progress. Assigning state sets the label colour, swaps the
 * title for a loader, success or wrong indicator, and enables or disables the view. buttonTitle is
 * read once from the first styleable attribute. Changing it later is only shown on the next state
 * assignment.
 */
package com.teldevex.vtb.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState
import ui.binding.TariffTextButtonBinding

class TariffTextButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: TariffTextButtonBinding

    var buttonTitle: String

    /**
     * The IDLE initializer writes the backing field directly and skips the setter, so the title
     * appears only after state is first assigned.
     */
    var state: RequestState = RequestState.IDLE
        set(value) {
            field = value
            with(binding) {
                button.setTextColor(
                    context.getColor(
                        if (value == RequestState.INVISIBLE) {
                            R.color.textColorInactive
                        } else {
                            R.color.colorDarkBlue
                        }
                    )
                )
                // LOADING, SUCCESS and WRONG clear the label, leaving only their indicator
                // visible.
                button.text = if (value == RequestState.IDLE || value == RequestState.INVISIBLE) buttonTitle else ""
                if (value == RequestState.IDLE) {
                    requestFocus()
                }
                loader.visibility = if (value == RequestState.LOADING) View.VISIBLE else View.GONE
                success.alpha = if (value == RequestState.SUCCESS) 1f else 0f
                wrong.alpha = if (value == RequestState.WRONG) 1f else 0f
                isEnabled = value != RequestState.INVISIBLE
            }
        }

    init {
        // Inflates without attaching and then adds the view, so the binding wraps the inflated
        // child.
        binding = LayoutInflater.from(context).inflate(R.layout.view_button_text_tariff, this, false).let {
            addView(it)
            TariffTextButtonBinding.bind(it)
        }

        buttonTitle = attrs.let { context.obtainStyledAttributes(it, R.styleable.TariffTextButton, 0, 0) }.run {
            // A missing attribute, or null attrs, yields an empty title instead of null.
            val output = getString(0).orEmpty()
            recycle()
            return@run output
        }
    }
}
