/*
 * Holds one invoice ready for display: its id, an optional link, text fields, and resource IDs for
 * the icon, status text and status colour.
 */
package app.invoice.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InvoiceUiModel(
    val invoiceId: String,
    val invoiceUrl: String?,
    val title: String, // название счета
    val description: String,
    @DrawableRes val iconRes: Int,
    val sumString: String,
    @StringRes val statusStringRes: Int,
    @ColorRes val statusColorRes: Int
)
