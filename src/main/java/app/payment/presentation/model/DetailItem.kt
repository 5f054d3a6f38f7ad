package app.payment.presentation.model

import androidx.annotation.StringRes

/**
 * One row of a payment's details: the string resource of its title and the value shown under it.
 */
data class DetailItem(
    @StringRes val titleResId: Int,
    val description: String
)
