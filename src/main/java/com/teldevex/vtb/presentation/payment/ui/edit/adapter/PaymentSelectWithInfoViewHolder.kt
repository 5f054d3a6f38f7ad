/*
 * Displays one line of text in a select-with-info list row. It is a plain RecyclerView holder, not
 * a PaymentFieldViewHolder, so PaymentAdapter never creates it. The TextBinder comes from Koin
 * lazily, when bindText is first called.
 */
package com.teldevex.vtb.presentation.payment.ui.edit.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.TextBinder
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.databinding.PaymentSelectWithInfoListItemBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.callbacks.DialogUtils

class PaymentSelectWithInfoViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    DialogUtils.inflate(parent, R.layout.payment_select_with_info_list_item, false)), KoinComponent {

    private val binding by viewBinding(PaymentSelectWithInfoListItemBinding::bind)

    private val textBinder: TextBinder by inject()

    /**
     * Shows one description line of the select-with-info sheet in the row's text view.
     */
    fun bindText(text: String) {
        // The root view is passed on, and the binder fills it with the text.
        textBinder.bindText(binding.root, text)
    }
}
