/*
 * Lists the bank-screen button actions, each typed as an ActionItem.
 */
package com.teldevex.vtb.presentation.banks.main.model

import app.ui.bank2.ActionItem

enum class BankButtonActionItem: ActionItem {

    MAKE_PAYMENT,
    REFRESH_BANK_SESSION,
    INVOICE
}
