package app.payment.presentation.model

import androidx.annotation.StringRes

/**
 * One row of the payment check: the title's string resource and the value shown under it.
 */
data class DetailItem(
    @StringRes val titleResId: Int,
    val description: String
)
