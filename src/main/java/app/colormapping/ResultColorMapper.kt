/*
 * Turns each RequestResultState into a PinViewUiModel for the pin input. The first argument is a
 * resolved colour: the success colour, the error colour, or the underline selector. Each state
 * also sets a different pattern of the four flags that follow. Colours are resolved against the
 * Koin-injected Context on each call.
 */
package app.colormapping

import android.content.Context
import androidx.core.content.ContextCompat
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestResultState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.pin.PinViewUiModel

/**
 * Maps the result state of an operation to the look of the pin input.
 * */
class ResultColorMapper : KoinComponent {

    private val context: Context by inject()

    /**
     * Resolves a colour resource id through ContextCompat every time it is called.
     */
    private val color: (id: Int) -> Int = { colorResId -> ContextCompat.getColor(context, colorResId) }

    /**
     * The when is exhaustive over the enum, so a new state cannot compile until it gets a branch
     * here.
     */
    fun toColorState(state: RequestResultState): PinViewUiModel = when (state) {
        RequestResultState.SUCCESS -> PinViewUiModel(
                color(R.color.textColorSuccess),
                false,
                false,
            false,
            true
        )
        RequestResultState.WRONG -> PinViewUiModel(
                color(R.color.colorError),
                false,
                true,
            false,
            false
        )
        // NONE is the only state that sets the first and third flags.
        RequestResultState.NONE -> PinViewUiModel(
                color(R.color.selector_pin_underline_color),
                true,
                false,
            true,
            false
        )
    }
}
