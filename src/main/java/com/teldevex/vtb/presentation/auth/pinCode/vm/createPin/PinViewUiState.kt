package com.teldevex.vtb.presentation.auth.pinCode.vm.createPin

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestResultState

/**
 * What the confirm screen shows: Normal redraws the field with [code], its line colour and the
 * title; Shake only shakes the field.
 */
data class PinViewUiState(
    val type: Type,
    @ColorRes val colorRes: Int,
    val code: String,
    @StringRes val title: Int,
) {
    enum class Type { Normal, Shake }

    companion object {
        /**
         * A wrong code shakes; success colours the line; NONE clears the field for a new try.
         */
        fun from(state: RequestResultState): PinViewUiState = when (state) {
            // All three states give an empty code and the same title, so the type and the line
            // colour are the only things that tell them apart.
            RequestResultState.WRONG -> PinViewUiState(Type.Shake, R.color.colorError, "", R.string.pin_code_submit_title)
            RequestResultState.SUCCESS -> PinViewUiState(Type.Normal, R.color.textColorSuccess, "", R.string.pin_code_submit_title)
            RequestResultState.NONE -> PinViewUiState(Type.Normal, R.color.selector_pin_underline_color, "", R.string.pin_code_submit_title)
        }
    }
}
