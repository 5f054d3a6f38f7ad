/*
 * Lists the bank menu actions, each bundling an icon, a title and an optional subtitle resource,
 * and implementing ActionItem.
 */
package com.teldevex.vtb.presentation.banks.main.model.actions

import com.teldevex.vtb.R
import app.ui.bank2.ActionItem

/**
 * subtitleRes is nullable; null means the entry shows no subtitle text.
 */
enum class BankMenuActionItem(val iconRes: Int, val titleRes: Int, val subtitleRes: Int?) : ActionItem {

    DELETE_BANK(
            R.drawable.ic_item_delete_32,
            R.string.bank_menu_delete_bank_title,
            R.string.bank_menu_delete_bank_subtitle
    ),

    SEND_SMS(
            R.drawable.ic_item_sms_32,
            R.string.bank_menu_send_sms_title,
            R.string.bank_menu_send_sms_subtitle
    ),

    /**
     * Shares the SMS icon with SEND_SMS; only the title and subtitle tell the two apart.
     */
    REQUEST_SMS(
            R.drawable.ic_item_sms_32,
            R.string.bank_menu_request_sms_title,
            R.string.bank_menu_request_sms_subtitle
    ),

    TO_CHAT(
            R.drawable.ic_item_chat_32,
            R.string.bank_menu_to_chat_title,
            R.string.bank_menu_to_chat_subtitle
    ),

    SEND_STATEMENT(
            R.drawable.ic_item_1c_statement_32,
            R.string.bank_menu_send_statement_title,
            R.string.bank_menu_send_statement_subtitle
    ),

    REQUISITES(
            R.drawable.ic_item_requisites_32,
            R.string.bank_menu_send_requisites_title,
            R.string.bank_menu_send_requisites_subtitle
    ),

    /**
     * The only entry without a subtitle, so code reading subtitleRes must handle null here.
     */
    REFRESH_BANK_SESSION(
            R.drawable.ic_item_refresh_32,
            R.string.bank_menu_refresh_title,
            null
    ),
}
